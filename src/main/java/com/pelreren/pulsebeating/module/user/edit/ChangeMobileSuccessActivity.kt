/*
 * Shows a success screen for a mobile-number change, chosen by an int "type" passed in the intent
 * extras. initParam reads the type and closes the screen if there is none. initView then copies it
 * into the view model and builds the text, so initParam must run first.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.os.Bundle

import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.ChangeMobileSuccesBinding

class ChangeMobileSuccessActivity: BaseMVVMActivity<ChangeMobileSuccesBinding, ChangeMobileSuccessModel>() {
    private var type = -1
    override fun initView() {
        viewModel?.let {
            it.type = type
        }
        viewModel?.initData()
    }

    override fun initParam() {
        // Bundle.getInt returns 0 when the key is absent. So -1, and the finish below, happen only
        // when the intent has no extras at all.
        type = intent?.extras?.getInt("type") ?.let { it } ?: -1
        if (type == -1){
            finish()
        }
    }


    override fun getContentViewId(bundle: Bundle?): Int = R.layout.activity_change_mobile_succes

    // ViewModel 绑定变量的 id
    override fun getVariableId(): Int = BR.viewModel

    companion object
}
