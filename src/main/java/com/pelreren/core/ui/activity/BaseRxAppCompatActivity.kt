/*
 * Adds app-wide setup to every subclass. On create it locks the screen to portrait and registers
 * the activity with AppManager; on destroy it passes the activity to AppManager.finishActivity.
 */
package com.pelreren.core.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import app.activity.AppManager
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * @desc 添加业务无关处理
 */
abstract class BaseRxAppCompatActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        AppManager.instance.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.instance.finishActivity(this)
    }
}
