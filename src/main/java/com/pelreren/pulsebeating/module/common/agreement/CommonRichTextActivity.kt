/*
 * Shows a rich-text page chosen by a string key that arrives in the launching intent. initParam
 * reads the key. initView sets the title for known keys and asks the view model to fetch the
 * content. initData configures the web view and renders each fetched RichTextBean as HTML. The key
 * has to be read before initView runs, because an empty key skips both the title and the request.
 */
package com.pelreren.pulsebeating.module.common.agreement

import android.os.Bundle
import androidx.lifecycle.Observer
import app.rx.Empty
import app.rx.Value
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.CommonRichTextBinding
import kotlinx.android.synthetic.main.activity_service_agrement.*

class CommonRichTextActivity : BaseMVVMActivity<CommonRichTextBinding, CommonRichTextViewModel>() {

    // Stays empty when the intent has no RICH_TEXT_KEY extra, so initView then does nothing.
    private var richTextKey: String = ""

    companion object {
        /**
         * Extra name under which callers pass the content key, such as user_agreement, ring_rule
         * or noob_strategy.
         */
        const val RICH_TEXT_KEY = "RICH_TEXT_KEY"
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_service_agrement
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        super.initParam()
        if (intent.hasExtra(RICH_TEXT_KEY)) {
            richTextKey = intent.getStringExtra(RICH_TEXT_KEY)
            Value(Unit)
        } else {
            Empty
        }
    }

    override fun initView() {
        super.initView()
        if (richTextKey.isNotEmpty()) {
            viewModel?.apply {
                // Only these three keys get a title; any other key still loads content but leaves
                // the title empty.
                when (richTextKey) {
                    "user_agreement" -> {
                        title.set("服务协议")
                    }
                    "ring_rule" -> {
                        title.set("游戏规则")
                    }
                    "noob_strategy" -> {
                        title.set("新手攻略")
                    }
                }
            }
            viewModel?.getRichText(richTextKey)
        }
    }


    override fun initData() {
        super.initData()
        webView.settings.apply {
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
        }
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // Each new value replaces the whole page, loaded as UTF-8 HTML with no base URL.
        viewModel?.richTextBean?.observe(this, Observer {
            webView.loadDataWithBaseURL(null, it.getContent(), "text/html", "utf-8", null)
        })
    }
}
