/*
 * Holds the "mine" screen's state: the stored user, a real-name status label and a refresh toggle.
 * It also exposes click Commands that open other screens. Most commands first check AccountManager
 * login and toast "请先登录" when logged out; jumpNewbeeguideClick and jumpAboutUsClick open their
 * screens without a check, and jumpUserInfoClick sends logged-out users to LoginActivity. initData
 * copies the stored user into userData and maps realStatus to certStatus and its label. It runs in
 * onCreate and on "update_user_info". The RxBus handlers open login on "logout" and flip
 * refreshData on "refresh_user_data", which the fragment watches to refetch.
 */
package com.pelreren.pulsebeating.module.mine

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.account.AccountManager
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.UserBean
import com.pelreren.pulsebeating.module.common.agreement.CommonRichTextActivity
import com.pelreren.pulsebeating.module.mine.addr.AddressManagerActivity
import com.pelreren.pulsebeating.module.mine.feedback.FeedBackActivity
import com.pelreren.pulsebeating.module.mine.help.HelpActivity
import com.pelreren.pulsebeating.module.mine.message.MessagesActivity
import com.pelreren.pulsebeating.module.mine.setting.SettingActivity
import com.pelreren.pulsebeating.module.mine.us.AboutUsActivity
import com.pelreren.pulsebeating.module.mine.vip.VipDetailActivity
import com.pelreren.pulsebeating.module.user.cert.CertResultActivity
import com.pelreren.pulsebeating.module.user.cert.CertSuccessActivity
import com.pelreren.pulsebeating.module.user.cert.CertUserActivity
import com.pelreren.pulsebeating.module.user.edit.EditProfileActivity
import com.pelreren.pulsebeating.module.user.login.LoginActivity

class MineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Filled only by initData from AccountManager.getUser(), so it holds whatever user is stored,
     * possibly null.
     */
    val userData: ObservableField<UserBean> by lazy { ObservableField<UserBean>() }

    //-1 未通过 0 未认证 1.审核中 2.已认证
    private var certStatus: Int = -2
    /**
     * Label for certStatus; set to an empty string for -2 or any code outside -1..2.
     */
    val certStatusStr: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * The stored value has no meaning of its own; each flip only signals observers to reload.
     */
    val refreshData: ObservableBoolean by lazy { ObservableBoolean(false) }


    /**
     * 跳转用户信息页面
     */
    val jumpUserInfoClick = Command<Any>(object : Action {
        override fun call() {
            // When logged out, this command opens the login screen instead of showing a toast.
            if (!AccountManager.instance.isLoggedIn()) {
                startActivity(LoginActivity::class.java)
            } else {
                startActivity(EditProfileActivity::class.java)
            }
        }
    })

    /**
     * 跳转新手攻略
     */
    val jumpNewbeeguideClick = Command<Any>(object : Action {
        override fun call() {
            val bundle = Bundle()
            // The bundle carries "noob_strategy" under "RICH_TEXT_KEY" for CommonRichTextActivity;
            // this command needs no login.
            bundle.putString("RICH_TEXT_KEY", "noob_strategy")
            startActivity(CommonRichTextActivity::class.java, bundle)
        }
    })

    /**
     * 跳转地址管理
     */
    val jumpAddressManagerClick = Command<Any>(object : Action {
        override fun call() {
            if (AccountManager.instance.isLoggedIn()) {
                startActivity(AddressManagerActivity::class.java)
            } else {
                showCenterToast( "请先登录")
            }
        }
    })


    /**
     * 跳转会员中心
     */
    val jumpVipCenterClick = Command<Any>(object : Action {
        override fun call() {
            if (AccountManager.instance.isLoggedIn()) {
                startActivity(VipDetailActivity::class.java)
            } else {
                showCenterToast( "请先登录")
            }
        }
    })

    /**
     * 跳转实名认证
     */
    val jumpVerifyClick = Command<Any>(object : Action {
        override fun call() {
            if (!AccountManager.instance.isLoggedIn()) {
                showCenterToast( "请先登录")
                return
            }
            // Codes -1 and 1 both open CertResultActivity. Code -2 (no user or no status loaded
            // yet) and any other code match no branch, so the click does nothing.
            when (certStatus) {
                -1 -> {
                    startActivity(CertResultActivity::class.java)
                }
                0 -> {
                    startActivity(CertUserActivity::class.java)
                }
                1 -> {
                    startActivity(CertResultActivity::class.java)
                }
                2 -> {
                    startActivity(CertSuccessActivity::class.java)
                }
            }
        }
    })

    /**
     * 跳转帮助中心
     */
    val jumpHelpClick = Command<Any>(object : Action {
        override fun call() {
            if (AccountManager.instance.isLoggedIn()) {
                startActivity(HelpActivity::class.java)
            } else {
                showCenterToast( "请先登录")
            }
        }
    })

    /**
     * 跳转我的留言
     */
    val jumpFeedBackClick = Command<Any>(object : Action {
        override fun call() {
            if (AccountManager.instance.isLoggedIn()) {
                startActivity(FeedBackActivity::class.java)
            } else {
                showCenterToast( "请先登录")
            }
        }
    })


    /**
     * 跳转关于我们
     */
    val jumpAboutUsClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(AboutUsActivity::class.java)
        }
    })


    /**
     * 跳转设置
     */
    val jumpSettingClick = Command<Any>(object : Action {
        override fun call() {
            if (AccountManager.instance.isLoggedIn()) {
                startActivity(SettingActivity::class.java)
            } else {
                showCenterToast( "请先登录")
            }
        }
    })


    /**
     * 消息
     */
    val jumpMessageClick = Command<Any>(object : Action {
        override fun call() {
            if (AccountManager.instance.isLoggedIn()) {
                startActivity(MessagesActivity::class.java)
            } else {
                showCenterToast( "请先登录")
            }
        }
    })

    fun initData() {
        userData.set(AccountManager.instance.getUser())
        // -2 marks "unknown": it is used when there is no stored user or its realStatus is null.
        certStatus = userData.get()?.realStatus ?: -2

        // For example, realStatus 1 gives certStatus 1 and the label "审核中", while a null user
        // gives -2 and "".
        certStatusStr.set(
                when (certStatus) {
                    -1 -> "未通过"
                    0 -> "未认证"
                    1 -> "审核中"
                    2 -> "已认证"
                    else -> ""
                }
        )

    }

    /**
     * On "logout" this handler only opens the login screen; userData and certStatus keep their old
     * values until initData runs again.
     */
    @Subscribe(tags = [Tag("logout")], thread = EventThread.MAIN_THREAD)
    fun logout(event: Event.MessageEvent) {
        startActivity(LoginActivity::class.java)
    }

    @Subscribe(tags = [Tag("refresh_user_data")], thread = EventThread.MAIN_THREAD)
    fun refreshUserData(event: Event.MessageEvent) {
        // ObservableBoolean notifies only when its value changes, so toggling rather than setting
        // true makes every event produce a callback.
        refreshData.set(!refreshData.get())
    }

    @Subscribe(tags = [Tag("update_user_info")], thread = EventThread.MAIN_THREAD)
    fun updateUserInfo(event: Event.MessageEvent) {
        // Re-reads the user that the fragment has just saved into AccountManager after a
        // successful fetch.
        initData()
    }

    override fun onCreate() {
        super.onCreate()
        // Fills the fields from the locally stored user at creation, before any network refresh.
        initData()
    }
}
