/*
 * Toolbar view model titled from titleStr, which has no initial value, so it must be set before
 * onCreate.
 */
package com.pelreren.pulsebeating.module.common.result

import android.app.Application
import androidx.databinding.ObservableField
import com.pelreren.pulsebeating.base.BaseToolBarViewModel

class CommonWebViewModel(application: Application) : BaseToolBarViewModel(application) {

    val titleStr: ObservableField<String> by lazy { ObservableField<String>() }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = titleStr.get()!!
    }
}
