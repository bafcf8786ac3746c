/*
 * Turns navigation calls into events: startActivity, finish and onBackPressed each fire a
 * SingleLiveEvent held in uc, and startActivity also carries a class and an optional Bundle. The
 * lifecycle overrides are empty hooks for subclasses.
 */
package com.pelreren.core.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.hwangjr.rxbus.RxBus
import com.pelreren.core.bus.event.SingleLiveEvent
import com.trello.rxlifecycle3.LifecycleProvider

/**
 * ViewModel基类：持有页面的生命周期提供者，并通过 uc 把跳转、关闭、返回交给页面执行。
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), IBaseViewModel {

    /**
     * Injected by BaseActivity/BaseFragment right after creation; passed to every service call.
     */
    lateinit var lifecycleProvider: LifecycleProvider<*>

    /**
     * Lazy, so the holder and its events are created only on first read; all three events live
     * inside this one UIChangeLiveData.
     */
    val uc: UIChangeLiveData by lazy { UIChangeLiveData() }

    fun injectLifecycleProvider(lifecycle: LifecycleProvider<*>) {
        lifecycleProvider = lifecycle
    }

    /**
     * 跳转页面
     */
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val params = HashMap<String, Any>()
        params[ParameterField.CLASS] = clz
        // A null bundle leaves the BUNDLE key out of the map instead of storing null, so the map
        // holds only non-null values.
        bundle?.let { params[ParameterField.BUNDLE] = it }
        uc.startActivityEvent.value = params
    }

    /**
     * 关闭界面
     */
    fun finish() {
        // The Void type means the event carries no payload; only its firing matters.
        uc.finishEvent.call()
    }

    /**
     * 返回上一层
     */
    fun onBackPressed() {
        uc.onBackPressedEvent.call()
    }

    fun registerRxBus() {
        // Registers this object with the shared RxBus instance; removeRxBus unregisters the same
        // object.
        RxBus.get().register(this)
    }

    fun removeRxBus() {
        RxBus.get().unregister(this)
    }

    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    inner class UIChangeLiveData {
        val startActivityEvent: SingleLiveEvent<Map<String, Any>> by lazy { SingleLiveEvent<Map<String, Any>>() }
        val finishEvent: SingleLiveEvent<Void> by lazy { SingleLiveEvent<Void>() }
        val onBackPressedEvent: SingleLiveEvent<Void> by lazy { SingleLiveEvent<Void>() }
    }

    object ParameterField {
        const val CLASS = "CLASS"
        const val BUNDLE = "BUNDLE"
    }
}
