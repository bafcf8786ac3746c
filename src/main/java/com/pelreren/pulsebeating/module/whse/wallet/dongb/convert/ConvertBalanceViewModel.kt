/*
 * Converts 咚币 into account balance. onCreate loads the stored user's dong amount into maxDongB,
 * which is the ceiling the activity clamps input to and the value allConvertClick copies into the
 * field. convertClick validates dongBNum and sends it through WalletApi.getDongAmount. On success
 * it opens the result screen, stores the returned member, refreshes the ceiling, clears the input
 * and posts update_user_info so other screens reload the balance. A payment_left_click bus event
 * opens MainActivity.
 */
package com.pelreren.pulsebeating.module.whse.wallet.dongb.convert

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import app.account.AccountManager
import app.network.api.WalletApi
import app.network.ApiCallback
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.main.MainActivity

/**
 * 咚币兑换成余额
 */
class ConvertBalanceViewModel(application: Application) : BaseToolBarViewModel(application) {

    val dongBNum by lazy { ObservableField<String>() }

    /**
     * Holds 0.0 when no user is stored, which makes the activity cap every entry at 0.0.
     */
    val maxDongB by lazy { ObservableDouble() }

    val convertClick = Command<Any>(object : Action {
        override fun call() {
            dongConvertAmount()
        }
    })

    val allConvertClick = Command<Any>(object : Action {
        override fun call() {
            // Double.toString gives text like "12.0" for a whole balance of 12.
            dongBNum.set(maxDongB.get().toString())
        }
    })

    /**
     * 1.参数是否可用
     */
    private fun checkParams(): Boolean {
        when {
            dongBNum.get().isNullOrEmpty() -> {
                showCenterToast("请输入兑换数量")
                return false
            }
            // Example: "0.5" is rejected here, while "1" passes.
            dongBNum.get()!!.toDouble() < 1 -> {
                showCenterToast("换数量至少1枚以上")
                return false
            }
            else -> return true
        }
    }

    /**
     * 兑换成功
     */
    private fun convertSuccess() {
        val data = PaymentResult().apply {
            toolBarTitle = "兑换结果"
            success = 0
            title = "兑换成功"
            desc = dongBNum.get() + "枚咚币已兑换成余额"
            nextStr = "继续兑换"
            leftStr = "返回仓库"
        }
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        startActivity(PaymentResultActivity::class.java, bundle)
    }

    /**
     * 2.兑换余额
     */
    private fun dongConvertAmount() {
        if (checkParams()) {
            WalletApi().getDongAmount(dongBNum.get()!!.toDouble(), object :
                ApiCallback<UserInfoData>() {
                override fun onSuccess(t: UserInfoData) {
                    // Must run before dongBNum is cleared below, because the result description
                    // reads that field.
                    convertSuccess()
                    // Storing the returned member first lets initData and the update_user_info
                    // subscribers read the new balance.
                    AccountManager.instance.saveUser(t.member)
                    initData()
                    dongBNum.set("")
                    RxBus.get().post("update_user_info", Event.MessageEvent())
                }
            }, lifecycleProvider)
        }
    }

    private fun initData() {
        val user = AccountManager.instance.getUser()
        maxDongB.set(user?.dong ?: 0.0)
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "兑换成余额"
        initData()
    }

    /**
     * 返回仓库点击事件
     */
    @Subscribe(tags = [Tag("payment_left_click")], thread = EventThread.MAIN_THREAD)
    fun goWhseClick(event: Event.MessageEvent) {
        startActivity(MainActivity::class.java)
    }
}
