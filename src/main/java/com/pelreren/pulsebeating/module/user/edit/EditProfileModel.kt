/*
 * Backs the profile-editing screen, keeping the current account user in mUser for binding. mUser
 * is loaded in onCreate and reloaded whenever an update_user_info event reaches updateUserInfo or
 * an avatar change succeeds. The avatar path starts at the activity's call to uploadFile and goes
 * through UploadService, whose returned url is passed to changeAvatar and then ProfileApi.
 * selectPic and the click commands are the bindings that the layout and the activity react to.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.network.api.ProfileApi
import app.network.api.UploadService
import app.account.AccountManager
import app.network.ApiCallback
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.UserBean
import com.pelreren.pulsebeating.model.vo.result.ChangeUserData
import com.pelreren.pulsebeating.model.vo.result.UploadImageData

class EditProfileModel(application: Application) : BaseToolBarViewModel(application) {

    val mUser: ObservableField<UserBean> by lazy { ObservableField<UserBean>() }
    /**
     * The value itself carries no meaning; only its changes matter, since each flip tells the
     * activity to open the picker.
     */
    val selectPic: ObservableBoolean by lazy { ObservableBoolean(false) }

    /**
     * 换头像
     */
    val clickAvtar = Command<Any>(object : Action {
        override fun call() {
            selectPic.set(!selectPic.get())
        }

    })

    /**
     * 昵称
     */
    val clickNickName = Command<Any>(object : Action {
        override fun call() {
            // The nickname screen posts update_user_info when its change succeeds, and that event
            // is what brings the new name back here through updateUserInfo.
            startActivity(EditNickNameActivity::class.java)
        }
    })

    val clickID = Command<Any>(object : Action {
        override fun call() {}
    })

    private fun changeAvatar(url: String) {
        ProfileApi().changeAvatar(url, object : ApiCallback<ChangeUserData>() {
            // Saves the returned member first and then reads the user back from AccountManager, so
            // mUser shows what was actually stored.
            override fun onSuccess(t: ChangeUserData) {
                AccountManager.instance.saveUser(t.member)
                mUser.set(AccountManager.instance.getUser())
                RxBus.get().post("update_user_info", Event.MessageEvent())
                showCenterToast("头像更新成功")
            }
        }, lifecycleProvider)
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "编辑个人资料"
        mUser.set(AccountManager.instance.getUser())
    }

    @Subscribe(tags = [Tag("update_user_info")], thread = EventThread.MAIN_THREAD)
    fun updateUserInfo(event: Event.MessageEvent) {
        mUser.set(AccountManager.instance.getUser())
    }

    /**
     * 上传图片
     */
    fun uploadFile(filePath: String) {
        UploadService().uploadImage(
            filePath,
            "avatar",
            object : ApiCallback<UploadImageData>() {
                override fun onSuccess(t: UploadImageData) {
                    // Only the uploaded file's url is forwarded; the profile itself changes in a
                    // second request made by changeAvatar.
                    changeAvatar(t.url)
                }
            },
            lifecycleProvider
        )

    }

}
