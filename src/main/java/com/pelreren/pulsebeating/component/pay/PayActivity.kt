/*
 * Reads the channel and payload from its intent and starts the payment in onCreate. On either
 * result it posts an Event.PaymentResult, sets RESULT_OK or RESULT_CANCELED and closes. start()
 * packs these extras together with the caller's Bundle.
 */
package com.pelreren.pulsebeating.component.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.app.core.error.PayError
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.model.vo.bean.Event

import pay.flow.PayController
import pay.flow.PayRequest
import pay.model.PayChannel
import pay.model.PayListener
import pay.model.PayOrder

/**
 * Runs one payment through PayController and posts its outcome on the "payment_success" tag
 * (isPaySuccess tells the two apart), then finishes.
 */
class PayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the intent has no channel, so this activity must be opened through
        // start().
        val channel = intent.getSerializableExtra(KEY_CHANNEL) as PayChannel
        val request = PayRequest(channel, PayOrder(intent.getStringExtra(KEY_PAY_LOAD)))
        request.setListener(object : PayListener {
            override fun onSuccess(msg: Any?) {
                // A null success message becomes an empty string, and success always carries code
                // 0.
                onPayResult(Event.PaymentResult(true, 0, msg?.toString() ?: ""))
            }

            override fun onFailure(error: PayError) {
                onPayResult(Event.PaymentResult(false, error.code, error.msg))
            }
        })
        PayController(this, request).start()
    }

    private fun onPayResult(result: Event.PaymentResult) {
        RxBus.get().post("payment_success", result)
        // runOnUiThread makes setResult and finish run on the main thread, whatever thread the
        // listener called from.
        runOnUiThread {
            setResult(if (result.isPaySuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        private const val KEY_CHANNEL = "channel"
        private const val KEY_PAY_LOAD = "pay_load"

        @JvmStatic
        fun start(activity: Activity, channel: PayChannel, payLoad: String?, params: Bundle?, requestCode: Int) {
            val intent = Intent(activity, PayActivity::class.java)
            // The caller's params go in first, so the channel and payload keys override any
            // entries of the same name in params.
            params?.let { intent.putExtras(it) }
            intent.putExtra(KEY_CHANNEL, channel)
            intent.putExtra(KEY_PAY_LOAD, payLoad)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
