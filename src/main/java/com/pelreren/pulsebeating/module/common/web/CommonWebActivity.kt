/*
 * Shows a web page inside an AgentWeb view and lets both the toolbar share button and the page's
 * own script start one share flow. initParam reads a CommonWebBean from the intent, and initView
 * uses it to set up the toolbar and load the URL, or closes the screen when the URL is empty.
 * Every share request ends in the view model's shareCreate, which fills sharedData. A change to
 * sharedData opens SharePlatformDialog, whose callback stores the chosen platform and then calls
 * shareSend. The subscription made by the script bridge is kept in disposable and released in
 * onDestroy.
 */
package com.pelreren.pulsebeating.module.common.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer

import app.ui.dialog.share.SharePlatformDialog

import com.just.agentweb.AgentWeb
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.CommonWebBinding
import com.pelreren.pulsebeating.model.vo.bean.AndroidInterface
import com.pelreren.pulsebeating.model.vo.bean.CommonWebBean
import com.pelreren.pulsebeating.model.vo.bean.ShareBean

import io.reactivex.Observable as RxObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_common_web.*

class CommonWebActivity : BaseMVVMActivity<CommonWebBinding, CommonWebViewModel>() {

    lateinit var commonWebBean: CommonWebBean

    lateinit var mWebUrl: String

    var disposable: Disposable? = null

    private val shareCallback: ShareCallback = ShareCallback()

    override fun initParam() {
        super.initParam()
        // The cast throws if the "COMMONBEAN" extra is missing or of another type. initView reads
        // commonWebBean and mWebUrl, so this must have run before it.
        commonWebBean = intent.getSerializableExtra("COMMONBEAN") as CommonWebBean
        mWebUrl = commonWebBean.url
    }

    override fun initView() {
        super.initView()
        viewModel?.setTitle(commonWebBean.titile)
        // The !! throws if the share drawable cannot be resolved.
        viewModel?.setRightImg(ContextCompat.getDrawable(this, R.drawable.funfair_share)!!)
        if (mWebUrl.isNotEmpty()) {
            loadWebPage(mWebUrl)
        } else {
            // With an empty URL the screen closes without creating a web view.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.apply {
            // handRightImg flips shareClick on every tap, so any change, to true or to false,
            // counts as one click.
            shareClick.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    shareCreate()
                }
            })
            // Every new ShareBean value opens the platform dialog, as long as this activity's
            // lifecycle allows observers to run.
            sharedData.observe(this@CommonWebActivity, object : Observer<ShareBean> {
                override fun onChanged(t: ShareBean?) {
                    triggerShare()
                }
            })
        }
    }

    private fun triggerShare() {
        viewModel?.apply {
            // A null value skips the dialog.
            sharedData.value?.let {
                SharePlatformDialog(it, shareCallback, this@CommonWebActivity).show(true)
            }
        }
    }

    inner class ShareCallback : SharePlatformDialog.ShareListener {
        override fun onPlatformSelected(type: String) {
            // shareSend returns early until this is set to a non-empty value.
            viewModel?.shareType = type
        }

        override fun onComplete(data: Any?) {
            super.onComplete(data)
            viewModel?.shareSend()
        }
    }

    private fun loadWebPage(mWebUrl: String) {
        val agentWeb: AgentWeb

        // The page is added to rootView, which must be a LinearLayout or the cast throws. Both -1
        // values are MATCH_PARENT.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(rootView as LinearLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(mWebUrl)

        // exposed to the page's scripts as "mdd"
        agentWeb.jsInterfaceHolder.addJavaObject("mdd", AndroidInterface(object : AndroidInterface.InterfaceCallback {
            @SuppressLint("CheckResult")
            override fun pulseDShare() {
                // The previous subscription is dropped first, so only the latest one is held and
                // released in onDestroy.
                disposable?.dispose()
                // Android calls JavaScript interface methods on a background bridge thread. This
                // chain moves to the main thread before calling shareCreate, whose result updates
                // LiveData.
                disposable = RxObservable.just(1).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        object : Consumer<Int> {
                            override fun accept(t: Int) {
                                viewModel?.shareCreate()
                            }
                        })
            }
        }))
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.activity_common_web

    // data-binding variable id of the view model
    override fun getVariableId(): Int = BR.viewModel

    companion object
}
