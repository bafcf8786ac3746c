/*
 * A bottom sheet dialog for buying a chosen quantity of a store VIP item, showing the dong coin
 * total and the price total for that quantity. The input field is the single source of the
 * quantity. The plus and subtract buttons only rewrite its text, and the text watcher parses that
 * text into quantity, caps it at confineDay, recomputes both totals and updates needPay. initViews
 * must run before bindListeners, because it assigns editText, which bindListeners uses. Confirm
 * passes the item id, the quantity, whether payType is dongb, and payType itself to the listener,
 * then closes the dialog.
 */
package app.ui.dialog.storepay

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import app.rx.onClick
import app.rx.showCenterToast
import app.core.text.SimpleTextWatcher
import app.share.wechat.SafeMath
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.model.vo.bean.StoreVipBean
import com.pelreren.pulsebeating.widget.payment.PaymentMethodView
import widget.bottomview.BottomViewDialog
import kotlinx.android.synthetic.main.shop_dong_b_pay_layout.view.*

class DongPayDialog(
    context: Context,
    val storeVipBean: StoreVipBean,
    val callback: DongPayListener
) : BottomViewDialog(context, R.style.BottomViewTheme_Default, R.layout.shop_dong_b_pay_layout, null) {

    private var quantity: Int = 0
    private var dongTotal: Double = 0.0
    private var priceTotal: Double = 0.0
    // Assigned only by the payMethod listener in bindListeners.
    private lateinit var payType: String

    init {
        initViews()
        bindListeners()
    }

    interface DongPayListener {
        fun onConfirm(storeVipId: Int, quantity: Int, dongb: Boolean, payType: String)
    }


    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Starts at 1, so the first totals are shown for a single unit.
        quantity = 1
        // The extra option is added before bindListeners attaches the selection listener.
        contentView?.findViewById<PaymentMethodView>(R.id.payMethod)?.apply {
            addDongbPayment()
        }
        contentView?.apply {
            // The watcher is not attached yet, so setText does not run it, and the totals are
            // computed directly below instead.
            editText = findViewById(R.id.inputNum)
            editText.setText(quantity.toString())
            // Each total is the per-unit value times quantity, passed through SafeMath.multiply2
            // and roundTo with 2.
            dongTotal = SafeMath.run {
                roundTo(
                    multiply2(
                        storeVipBean.dong,
                        quantity.toString().toDouble()
                    ), 2
                )
            }
            priceTotal =
                SafeMath.run {
                    roundTo(
                        multiply2(
                            storeVipBean.price,
                            quantity.toString().toDouble()
                        ), 2
                    )
                }
            // Shown as the dong total followed by 枚咚币,¥ and the price total.
            needPay.text =
                "${SafeMath.toPlainString2(dongTotal)}枚咚币,¥${
                    SafeMath.toPlainString2(
                        priceTotal
                    )
                }"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        contentView?.apply {
            plus.onClick {
                if (storeVipBean.confineDay != -1) {
                    // Reaching the limit exactly takes the else branch. For example, with quantity
                    // 4 and confineDay 5, 4 + 1 < 5 is false, so the field becomes 5 and the limit
                    // toast shows.
                    if (quantity + 1 < storeVipBean.confineDay) {
                        editText.setText((quantity + 1).toString())
                        // setText has already run the watcher at this point, so quantity holds the
                        // new value and the cursor goes to the end of the text.
                        editText.setSelection(quantity.toString().length)
                    } else {
                        editText.setText(storeVipBean.confineDay.toString())
                        editText.setSelection(storeVipBean.confineDay.toString().length)
                        showCenterToast("当日购买数量上线")
                    }
                } else {
                    editText.setText((quantity + 1).toString())
                    editText.setSelection(quantity.toString().length)
                }
            }
            subtract.onClick {
                // Only lowers the value while it stays at least 1, so this button cannot reach 0.
                if (quantity - 1 > 0) {
                    editText.setText((quantity - 1).toString())
                }
            }

            editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    super.onTextChanged(s, start, before, count)

                    // Clearing the field shows zero totals and leaves quantity unchanged.
                    if (s != null && s.isNotEmpty()) {
                        // Digits too many for an Int are taken as the largest Int.
                        quantity = s.toString().toIntOrNull() ?: Int.MAX_VALUE

                        // a confineDay of -1 means there is no daily limit
                        if (storeVipBean.confineDay != -1 && quantity > storeVipBean.confineDay) {
                            quantity = storeVipBean.confineDay
                            // This setText runs onTextChanged again, but on that pass quantity
                            // equals confineDay, so the cap is not hit again. For example, typing
                            // 12 with confineDay 5 leaves 5 in the field and in quantity.
                            editText.setText(quantity.toString())
                            editText.setSelection(quantity.toString().length)
                            showCenterToast("当前最多可购买${quantity}个")
                        }

                        // Computed after the cap, so the totals always match the capped quantity.
                        dongTotal = SafeMath.run {
                            roundTo(
                                multiply2(
                                    storeVipBean.dong,
                                    quantity.toString().toDouble()
                                ), 2
                            )
                        }
                        priceTotal =
                            SafeMath.run {
                                roundTo(
                                    multiply2(
                                        storeVipBean.price,
                                        quantity.toString().toDouble()
                                    ), 2
                                )
                            }
                        needPay.text =
                            "${SafeMath.toPlainString2(dongTotal)}枚咚币,¥${
                                SafeMath.toPlainString2(
                                    priceTotal
                                )
                            }"
                    } else {
                        needPay.text = "0枚咚币,¥0"
                    }
                }
            })

            payMethod.listener = object : PaymentMethodView.OnPaymentSelectedListener {
                override fun onPaymentSelected(payType: String) {
                    this@DongPayDialog.payType = payType
                }

            }

            confirmPay.setOnClickListener {
                // Both a chosen method and a nonzero quantity are required; otherwise the user
                // sees the quantity prompt.
                if (payType.isNotEmpty() && quantity != 0) {
                    // The dongb flag is true only for the dongb key.
                    callback.onConfirm(storeVipBean.id, quantity, payType == "dongb", payType)
                    dismiss()
                } else {
                    showCenterToast("请输入购买数量")
                }
            }

            ivClose.setOnClickListener { dismiss() }

        }
    }


    // Assigned in initViews and used by every listener in bindListeners.
    private lateinit var editText: EditText

}
