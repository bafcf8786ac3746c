/*
 * Base activity that, after BaseActivity's onCreate, sets a white status bar with dark icons and
 * fits system windows. Subclasses can override initStatusBar to change this.
 */
package com.pelreren.pulsebeating.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.ImmersionBar
import com.pelreren.core.ui.activity.BaseActivity
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.R

abstract class BaseMVVMActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity<V, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
    }

    open fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
