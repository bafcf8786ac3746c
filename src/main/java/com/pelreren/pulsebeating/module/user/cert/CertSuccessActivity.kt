/*
 * A plain screen that inflates the cert success layout and binds its view model under the
 * viewModel variable. The view model supplies the title and the stored user.
 */
package com.pelreren.pulsebeating.module.user.cert

import android.os.Bundle
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.CertSuccessBinding

class CertSuccessActivity: BaseMVVMActivity<CertSuccessBinding, CertSuccessViewModel>() {

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_cert_success
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

}
