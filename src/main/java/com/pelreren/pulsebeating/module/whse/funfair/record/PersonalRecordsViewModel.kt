/*
 * Sets the toolbar title of the personal records screen when the view model's onCreate runs.
 */
package com.pelreren.pulsebeating.module.whse.funfair.record

import android.app.Application
import com.pelreren.pulsebeating.base.BaseToolBarViewModel

class PersonalRecordsViewModel(application: Application) :
    BaseToolBarViewModel(application) {
    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "个人记录"
    }
}
