/*
 * Holds the display state for the cert result screen and turns the server's status code into
 * either a jump to the success screen or a message with an error flag for the layout. Its two
 * commands close the screen or reopen the upload form.
 */
package com.pelreren.pulsebeating.module.user.cert

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.result.CertInfoData

class CertResultViewModel(application: Application) : BaseToolBarViewModel(application) {

    val certError by lazy {
        ObservableBoolean(false);
    }
    val certDesc by lazy {
        ObservableField<String>()
    }

    val goBackClick = Command<Any>(object : Action {
        override fun call() {
            finish()
        }
    })
    val jumpCertApplyClick = Command<Any>(object : Action {
        override fun call() {
            // The upload form is started before this screen finishes, so the user lands on the
            // form and not on the previous screen.
            startActivity(CertUserActivity::class.java)
            finish()
        }
    })

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "实名认证结果"
    }

     fun showData(info: CertInfoData) {

        // Status 2 opens the success screen and closes this one, 1 shows the content without the
        // error flag, and -1 shows it with the flag. Any other value changes nothing, so the
        // previous state stays.
        when(info.status){
            2 ->{
                startActivity(CertSuccessActivity::class.java)
                finish()
            }
            1->{
                certError.set(false)
                certDesc.set(info.content)
            }
            -1 ->{
                certError.set(true)
                certDesc.set(info.content)
            }
        }

    }
}
