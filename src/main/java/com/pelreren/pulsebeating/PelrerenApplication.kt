/*
 * Sets up the process. The init block installs the default refresh header and footer,
 * attachBaseContext installs multidex, and onCreate stores the context, switches off debug output,
 * starts push, then registers activity tracking and the upgrade listener. Start and stop callbacks
 * count started activities, so the app is marked as in the background at zero and posts an event
 * on the next start.
 */
package com.pelreren.pulsebeating

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.multidex.MultiDex

import com.hwangjr.rxbus.RxBus
import c.q.a.util.DebugFlags
import app.core.AppContext

import cn.jpush.android.api.JPushInterface

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.pelreren.pulsebeating.model.vo.bean.Event

open class PelrerenApplication : Application() {

    /**
     * Set only when the started count falls to zero, and cleared by the next start.
     */
    private var isInBackground = false

    private var activityCount = 0

    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so that classes from secondary dex files can load before
        // onCreate.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The companion field is lateinit, so any read of it before this line throws.
        context = applicationContext
        DebugFlags.isDebugEnabled = false
        AppContext.init(applicationContext)
        JPushInterface.setDebugMode(false)
        JPushInterface.init(applicationContext)
        registerLifecycleCallbacks()
        initUpgradeAndBugly()
    }

    fun initUpgradeAndBugly() {
        // autoInit and the listener are both set before Bugly.init runs with them.
        Beta.autoInit = false
        Beta.upgradeStateListener = AppUpgradeStateListener()
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", true)
    }

    fun registerLifecycleCallbacks() {
        this.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                }

                override fun onActivityStarted(activity: Activity?) {
                    // For example, A starts (1), B starts (2), A stops (1), B stops (0, so in
                    // background); the next start gives 1 and, because the flag is set, posts the
                    // event.
                    activityCount++
                    //程序本来在后台(isInBackground == true)
                    //且引用数大于0表示【应用程序回到前台运行】,更新标志
                    if (isInBackground && activity != null) {
                        onEnterForeground(activity)
                    }
                }

                override fun onActivityResumed(activity: Activity) {

                }

                override fun onActivityPaused(activity: Activity) {

                }

                override fun onActivityStopped(activity: Activity?) {
                    activityCount--
                    //如果引用计数为0表示【应用程序进入后台】
                    if (activityCount == 0 && activity != null) {
                        onEnterBackground(activity)
                    }
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

                }

                override fun onActivityDestroyed(activity: Activity) {

                }
            })
    }

    private fun onEnterForeground(current: Activity) {
        isInBackground = false
        // Posted on return to the foreground, with an empty MessageEvent.
        RxBus.get().post("run_in_background", Event.MessageEvent())
    }

    private fun onEnterBackground(current: Activity) {
        isInBackground = true
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }
}
