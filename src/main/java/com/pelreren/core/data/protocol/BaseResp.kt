/*
 * Wraps a server response's code, message and payload for Tagged consumers, and treats code 0 as
 * success.
 */
package com.pelreren.core.data.protocol

import app.request.Tagged

data class BaseResp<out T>(
    val code: Int,
    val message: String,
    val data: T
) : Tagged {
    override fun getICode() = this.code

    override fun getMsg() = this.message

    override fun isSuccess() = this.code === 0
}
