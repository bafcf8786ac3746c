/*
 * Pairs a numeric payment error code with its message text.
 */
package com.app.core.error;

/**
 * 支付错误
 */
public class PayError {
    public int code;
    public String msg;

    public PayError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
