/*
 * Shows one message's details. initView reads the id passed under the MESSAGE key, starts the
 * fetch, and sets up the WebView with JavaScript on and zoom off. initData observes msgContent, so
 * each content string is loaded into the WebView as UTF-8 HTML.
 */
package com.pelreren.pulsebeating.module.mine.message

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.MessageDetailsBinding

class MessageDetailsActivity : BaseMVVMActivity<MessageDetailsBinding, MessageDetailViewModel>() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_details
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        // This key matches the one MessagesActivity puts in the bundle when a row is tapped.
        val msgId = intent.extras.getInt("MESSAGE")
        viewModel?.getMessageDetails(msgId)
        binding.msgWebView.settings.apply {
            this.javaScriptEnabled = true
            this.setSupportZoom(false)
            this.builtInZoomControls = false
            this.displayZoomControls = false
        }
    }

    override fun initData() {
        super.initData()
        viewModel?.msgContent?.observe(this, Observer {
            // With a null base URL, relative links in the content have no base to resolve against.
            binding.msgWebView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        })
    }
}
