/*
 * Runs the launch screen: when it is the task root, it asks for phone-state and storage
 * permissions, and on grant has the view model fetch the app configuration. When configuration is
 * ready, the view model flips requestCityObservable. The callback registered in initData reacts by
 * copying the city database from assets, then opens MainActivity and finishes through the view
 * model. A denied request finishes the activity without navigating.
 */
package com.pelreren.pulsebeating.module.launch

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.Observable
import app.share.wechat.AssetUtils
import com.pelreren.pulsebeating.BR
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.PelrerenApplication
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.SplashBinding
import com.pelreren.pulsebeating.module.main.MainActivity
import io.reactivex.Observable as RxObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SplashActivity : BaseMVVMActivity<SplashBinding, SplashViewModel>() {

    override fun getVariableId() = BR.viewModel

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        // A launch onto an existing task closes itself at once, before any permission request or
        // config fetch.
        if (!isTaskRoot) {    // 判断当前activity是不是所在任务栈的根
            finish()
            return
        }
        requestPermissions()
    }

    override fun initData() {
        // Fires on any change of the boolean, not on a particular value; the view model toggles
        // it, so each toggle causes one database copy and one navigation.
        viewModel?.requestCityObservable?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                initCityDbAndNavigate()
            }
        })
    }

    @SuppressLint("CheckResult")
    fun initCityDbAndNavigate() {
        // Runs synchronously on whatever thread delivered the property change; the io scheduler
        // below only wraps the single Unit emission, not this copy.
        AssetUtils.copyDatabase(PelrerenApplication.context, "city.db")
        // One emission delivered on the main thread, so startActivity and finish run there after
        // the copy has returned.
        RxObservable.just(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Unit> {
                    override fun accept(u: Unit) {
                        // With no view model nothing happens and the splash stays on screen.
                        viewModel?.let {
                            it.startActivity(MainActivity::class.java)
                            it.finish()
                        }
                    }
                })
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    fun requestPermissions() {
        // RxPermissions emits one boolean, true only when all three permissions are granted.
        RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { flag ->
                    if (!flag) {
                        finish()
                    } else {
                        viewModel?.initConfig()
                    }
                }
    }
}
