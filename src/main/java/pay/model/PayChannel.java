/*
 * Payment channels; PayController picks its executor and data classes by these.
 */
package pay.model;

/**
 * 支付渠道
 */
public enum PayChannel {
    WEIXIN,
    ALI
}
