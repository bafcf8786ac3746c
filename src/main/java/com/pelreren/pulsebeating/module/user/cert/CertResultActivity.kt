/*
 * Shows the result of the user's real-name check. It asks the server for the current cert info
 * when the screen opens and again on each pull-to-refresh. Both the success and error paths stop
 * the refresh spinner. Only a successful response reaches the view model, which picks what to
 * display or where to go next.
 */
package com.pelreren.pulsebeating.module.user.cert

import android.os.Bundle
import app.network.ApiCallback
import app.network.api.UserInfoApi
import c.q.a.net.error.ApiException
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.CertResultBinding
import com.pelreren.pulsebeating.model.vo.result.CertInfoData

class CertResultActivity : BaseMVVMActivity<CertResultBinding, CertResultViewModel>() {

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_cer_result
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun initView() {
        loadCertInfo()
        binding.refreshLayout.setOnRefreshListener {
            loadCertInfo()
        }
    }

    private fun loadCertInfo() {
        UserInfoApi().getRealInfo(object : ApiCallback<CertInfoData>() {
            override fun onSuccess(info: CertInfoData) {
                // The spinner is cleared before showData because showData may finish this screen.
                this@CertResultActivity.binding.refreshLayout.isRefreshing = false
                this@CertResultActivity.viewModel?.showData(info)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                this@CertResultActivity.binding.refreshLayout.isRefreshing = false
            }
        },this)
    }
}
