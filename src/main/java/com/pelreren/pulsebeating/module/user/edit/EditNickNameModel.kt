/*
 * View model for the nickname edit screen: onCreate labels the toolbar, and a tap on the toolbar's
 * right-hand button reaches handRightText, which validates editSting and sends it through
 * ProfileApi.changeNickname. On success the returned member replaces the stored account user. An
 * update_user_info event is then posted on RxBus so that screens listening for it reload the user,
 * and the screen closes.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.app.Application
import androidx.databinding.ObservableField
import app.rx.showCenterToast
import app.network.api.ProfileApi
import app.account.AccountManager
import app.network.ApiCallback
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.ChangeUserData

class EditNickNameModel(application: Application) : BaseToolBarViewModel(application) {

    val editSting: ObservableField<String> by lazy { ObservableField<String>() }
    val inputStringLen: ObservableField<String> = ObservableField("0")


    /**
     * Rejects both null and empty text, so a field that was never touched counts as missing;
     * whitespace-only text passes this check.
     */
    private fun checkParams(): Boolean {
        if (editSting.get().isNullOrEmpty()) {
            showCenterToast("请输入昵称")
            return false
        }
        return true
    }

    private fun updateUserNickName(nickname: String) {
        ProfileApi().changeNickname(nickname, object : ApiCallback<ChangeUserData>() {
            override fun onSuccess(t: ChangeUserData) {
                AccountManager.instance.saveUser(t.member)
                RxBus.get().post("update_user_info", Event.MessageEvent())
                showCenterToast("昵称修改成功")
                finish()
            }

        }, lifecycleProvider)
    }

    override fun handRightText() {
        super.handRightText()
        if (checkParams())
            // checkParams has just ruled out null and empty text, so the non-null assertion holds
            // here.
            updateUserNickName(editSting.get()!!)
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "更改昵称"
        toolBarData.rightText = "确认"
    }
}
