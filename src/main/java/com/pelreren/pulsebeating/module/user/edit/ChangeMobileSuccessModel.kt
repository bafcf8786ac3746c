/*
 * View model for the success screen. The activity sets type and then calls initData, which puts
 * the matching status text into content. The jumpToLogin command reads the same type when it runs,
 * so both steps depend on type being set first.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.app.Application

import androidx.databinding.ObservableField

import app.command.Action
import app.command.Command
import app.account.AccountManager
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.main.MainActivity
import com.hwangjr.rxbus.RxBus

class ChangeMobileSuccessModel(application: Application): BaseToolBarViewModel(application) {
    var type = -1
    val content: ObservableField<String> by lazy { ObservableField<String>() }
    fun initData(){
        // Only 0 and 1 set text. Any other value, such as the default -1, leaves content unset.
        when(type){
            0 ->{
                content.set("更换成功")
            }
            1 ->{
                content.set("绑定成功")
            }
        }
    }

    /**
     * Wrapped as a Command so the layout can bind it, presumably to a button.
     */
    val jumpToLogin: Command<Any> =
        Command(object : Action {
            override fun call() {
                // Only type 0 logs out and opens MainActivity. Every type finishes this
                // screen.
                when(type){
                    0 ->{
                        AccountManager.instance.logoutOnce()
                        startActivity(MainActivity::class.java)
                        // These bus events go out after MainActivity is started. Listeners
                        // registered under these tags get an empty MessageEvent.
                        RxBus.get().post("logout", Event.MessageEvent())
                        RxBus.get().post("update_user_info", Event.MessageEvent())
                    }
                }
                finish()

            }
        })
}
