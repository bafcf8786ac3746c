/*
 * Shows the nickname screen and, once data is initialised, keeps a character count in step with
 * the text being edited. Both observable fields belong to the view model, whose binding variable
 * id is BR.viewModel.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.os.Bundle

import androidx.databinding.Observable

import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.EditNickNameBinding

/**
 * 设置昵称
 */

class EditNickNameActivity : BaseMVVMActivity<EditNickNameBinding, EditNickNameModel>() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_nick_name
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel?.run {
            editSting.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Runs on every change to editSting and stores the length as text; for
                    // example, "Tom" gives "3".
                    inputStringLen.set(editSting.get()?.length.toString())
                }
            })
        }
    }
}
