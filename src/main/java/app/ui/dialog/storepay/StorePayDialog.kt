/*
 * A bottom sheet dialog that confirms the purchase of one store VIP item. It shows the item name,
 * the current price and the original price with a line through it. Tapping confirm reports the
 * item id, a fixed quantity of 1, the dongb flag and the chosen payType to the callback, then
 * closes the dialog.
 */
package app.ui.dialog.storepay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import app.share.wechat.SafeMath
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.model.vo.bean.StoreVipBean
import com.pelreren.pulsebeating.widget.payment.PaymentMethodView
import widget.bottomview.BottomViewDialog
import kotlinx.android.synthetic.main.shop_pay_layout.view.*

class StorePayDialog(
    context: Context,
    private val storeVipBean: StoreVipBean,
    private val callBack: PayCallback
) : BottomViewDialog(context, R.style.BottomViewTheme_Default, R.layout.shop_pay_layout, null) {

    init {
        bindViews()
    }

    interface PayCallback {
        fun onConfirm(storeVipId: Int, quantity: Int, dongb: Boolean, payType: String)
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        contentView?.apply {
            payMentTitle.text = storeVipBean.name
            currentPrice.text = "¥${SafeMath.toPlainString2(storeVipBean.price)}"
            orginalPrice.text = "¥${SafeMath.toPlainString2(storeVipBean.original)}"
            // This assignment sets the strike through flag alone, replacing any other paint flags
            // the view had.
            orginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            findViewById<PaymentMethodView>(R.id.payMethod).listener = object : PaymentMethodView.OnPaymentSelectedListener {
                override fun onPaymentSelected(payType: String) {
                    // This is the only place payType is assigned.
                    this@StorePayDialog.payType = payType
                }
            }

            confirmpay.setOnClickListener {
                if (payType.isNotEmpty()) {
                    // The quantity is always 1, and the dongb flag is true only when the key is
                    // dongb.
                    callBack.onConfirm(storeVipBean.id, 1, payType == "dongb", payType)
                    dismiss()
                }
            }

            ivClose.setOnClickListener { dismiss() }
        }
    }

    lateinit var payType: String

}
