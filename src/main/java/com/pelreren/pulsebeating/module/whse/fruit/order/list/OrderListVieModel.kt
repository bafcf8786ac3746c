/*
 * Toolbar view model for the order list screen; its only work is to set the toolbar title in
 * onCreate.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.list

import android.app.Application
import com.pelreren.pulsebeating.base.BaseToolBarViewModel

class OrderListVieModel(application: Application) : BaseToolBarViewModel(application) {

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "全部订单"
    }
}
