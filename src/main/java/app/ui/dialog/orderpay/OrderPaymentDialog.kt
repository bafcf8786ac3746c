/*
 * A bottom sheet dialog that pays for one order using whichever method the user picks in the
 * PaymentMethodView. Picking a method only records a string in payType, and tapping the pay button
 * runs dispatchPay on that string. The wechat and alipay routes ask the server for pay data and
 * pass its sgin field to PayLauncher. The amount route commits a balance payment, saves the
 * returned member and then notifies the listener. Every request is bound to the supplied lifecycle
 * provider.
 */
package app.ui.dialog.orderpay

import android.app.Activity
import android.content.Context
import app.account.AccountManager
import app.network.ApiCallback
import app.network.api.CommonService
import pay.flow.PayLauncher
import com.trello.rxlifecycle3.LifecycleProvider
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailsBean
import com.pelreren.pulsebeating.model.vo.result.PayData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.widget.payment.PaymentMethodView
import widget.bottomview.BottomViewDialog
import kotlinx.android.synthetic.main.dialog_order_payment.view.*

class OrderPaymentDialog(
    context: Context,
    private val orderBean: OrderDetailsBean,
    private val lifecycleProvider: LifecycleProvider<*>,
    private val listener: PaymentListener
) : BottomViewDialog(context, R.style.BottomViewTheme_Default, R.layout.dialog_order_payment) {

    // Stays empty until the payment view reports a choice, and dispatchPay ignores an empty or
    // unknown value, so tapping pay before choosing does nothing.
    private var payType: String = ""
    // Created on first use by the wechat or alipay route, while payByBalance builds its own
    // CommonService for each call.
    private val systemApi: CommonService by lazy { CommonService() }

    // Called only from the balance route here; the wallet routes end by handing off to
    // PayLauncher.
    interface PaymentListener {
        fun onPaymentFinished()
    }

    init {
        bindViews()
    }

    private fun payByAlipay() {
        val orderId = orderBean.orderId
        systemApi.payAlipay(orderId, object : ApiCallback<PayData>() {
            override fun onSuccess(t: PayData) {
                // The dialog must have been built with an Activity context, or this cast throws a
                // ClassCastException.
                PayLauncher.startAliPay(this@OrderPaymentDialog.context as Activity, t.sgin)
            }
        }, lifecycleProvider)
    }

    private fun payByBalance() {
        val orderId = orderBean.orderId
        CommonService().commitPaymentAmount(orderId, object : ApiCallback<UserInfoData>() {
            override fun onSuccess(t: UserInfoData) {
                // The member is saved before the listener runs, so the listener reads the updated
                // account.
                AccountManager.instance.saveUser(t.member)
                listener.onPaymentFinished()
            }
        }, lifecycleProvider)
    }

    private fun bindViews() {
        contentView?.apply {
            ivClose.setOnClickListener { dismiss() }
            tvPayment.setOnClickListener { dispatchPay() }
            paymentSelect.listener = object : PaymentMethodView.OnPaymentSelectedListener {
                override fun onPaymentSelected(payType: String) {
                    this@OrderPaymentDialog.payType = payType
                }
            }
        }
    }

    // The three keys must match the strings PaymentMethodView reports; any other value falls into
    // the empty else branch.
    private fun dispatchPay() {
        when (payType) {
            "wechat" -> payByWechat()
            "alipay" -> payByAlipay()
            "amount" -> payByBalance()
            else -> {}
        }
    }

    private fun payByWechat() {
        val orderId = orderBean.orderId
        systemApi.payWechat(orderId, object : ApiCallback<PayData>() {
            override fun onSuccess(t: PayData) {
                PayLauncher.startWeixinPay(this@OrderPaymentDialog.context as Activity, t.sgin)
            }
        }, lifecycleProvider)
    }

}
