/*
 * Exposes pulseDShare to WebView JavaScript and forwards each call to the supplied callback.
 */
package com.pelreren.pulsebeating.model.vo.bean

import android.webkit.JavascriptInterface

class AndroidInterface(private val callback: InterfaceCallback) {

    interface InterfaceCallback {
        fun pulseDShare()
    }

    @JavascriptInterface
    fun pulseDShare() {
        callback.pulseDShare()
    }
}
