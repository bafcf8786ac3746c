/*
 * Holds the friends screen's toolbar title and the nodata flag, which FriendsActivity sets after
 * every successful page load.
 */
package com.pelreren.pulsebeating.module.whse.invite

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.pelreren.pulsebeating.base.BaseToolBarViewModel

/**
 * @description: 好友关系
 *
 */
class FrientViewModel(application: Application) :
    BaseToolBarViewModel(application) {

    /**
     * Starts false until the first page arrives.
     */
    val nodata: ObservableBoolean by lazy {
        ObservableBoolean()
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "好友关系"
    }
}
