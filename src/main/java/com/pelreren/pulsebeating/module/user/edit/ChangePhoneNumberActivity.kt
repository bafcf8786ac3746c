/*
 * Hosts the screen for changing or binding a phone number. It reads a step number from the launch
 * intent, hands it to the view model and lets initData choose that step's labels. When an existing
 * instance receives a new intent, onNewIntent takes the old phone's code and the next step from
 * that intent and rebuilds the screen.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.content.Intent
import android.os.Bundle

import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.ChangePhoneBinding

/**
 * Activity修改/绑定手机页面
 */
class ChangePhoneNumberActivity : BaseMVVMActivity<ChangePhoneBinding, ChangePhoneNumberModel>() {

    private var type: Int = -1

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_binding_phone
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        viewModel?.type = type
        viewModel?.initData()
    }

    override fun initParam() {
        // Bundle.getInt returns 0 for a missing key, so -1 results only when the intent has no
        // extras, and then the screen closes.
        type = intent?.extras?.getInt("type") ?: -1
        if (type == -1) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.run {
            viewModel?.oldCode = getString("code", "")
            // Here a missing "type" falls back to 0, not to -1 as in initParam.
            viewModel?.type = getInt("type", 0)
            viewModel?.initData()
        }
    }

}
