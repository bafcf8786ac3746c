/*
 * Backs the cert success screen. When it is created, it sets the toolbar title and copies the
 * signed-in user from the account manager into an observable the layout binds to. The back command
 * closes the screen.
 */
package com.pelreren.pulsebeating.module.user.cert

import android.app.Application
import androidx.databinding.ObservableField
import app.account.AccountManager
import app.command.Action
import app.command.Command
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.UserBean

class CertSuccessViewModel(application: Application) : BaseToolBarViewModel(application) {

    val userData by lazy {
        ObservableField<UserBean>()
    }

    val goBackClick = Command<Any>(object : Action {
        override fun call() {
            finish()
        }
    })

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "实名认证"
        userData.set(AccountManager.instance.getUser())
    }
}
