/*
 * Message event types; PaymentResult carries a payment's success flag, code and message.
 */
package com.pelreren.pulsebeating.model.vo.bean

/*
 * 信息交互事件
 * */
object Event {
    open class MessageEvent

    class PaymentResult(val isPaySuccess: Boolean, val code: Int, val message: String) : MessageEvent()
}
