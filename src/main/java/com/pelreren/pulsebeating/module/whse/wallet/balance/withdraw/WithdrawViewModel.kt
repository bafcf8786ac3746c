/*
 * Drives a withdrawal form: the entered amount and the chosen bank card are held as observable
 * state, checked, and then sent through WalletApi. The card is set either by loadBankCards, which
 * takes the first card of the first page, or by a select_bank_card RxBus event. A
 * refresh_bank_card event reloads the list. withdrawClick validates the form, then flips one of
 * two dialog flags based on the user's realStatus. withdraw sends the password with the form data.
 * On success it saves the returned member, flips isUpdateBalance, posts update_user_info and opens
 * a result screen showing an expected arrival date.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import app.command.Action
import app.command.Command
import app.config.AppConfig
import app.network.ApiCallback
import app.network.api.BankCardService
import app.network.api.WalletApi
import app.rx.showCenterToast
import app.share.wechat.DateUtils
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.BankCardBean
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.model.vo.requestbody.WithdrawRequestBody
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.user.manager.bank.BankCardActivity
import com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.record.WithdrawRecordActivity

class WithdrawViewModel(application: Application) : BaseToolBarViewModel(application) {

    val amount: ObservableField<String> by lazy { ObservableField<String>() }
    val amountWithdrawTax: ObservableField<String> by lazy { ObservableField<String>() }
    val isBind = ObservableBoolean(false)
    /**
     * Flipped rather than set to true, because ObservableBoolean only notifies when its value
     * changes, so a second successful withdrawal would otherwise go unnoticed.
     */
    val isUpdateBalance = ObservableBoolean(false)

    val bankContent: ObservableField<String> by lazy { ObservableField<String>() }
    val bank: MutableLiveData<BankCardBean> by lazy { MutableLiveData<BankCardBean>() }
    val realReceive: ObservableField<String> by lazy { ObservableField<String>("0.00元") }

    /**
     * Both dialog flags work as toggles: observers should react to any change, not to a particular
     * true or false value.
     */
    val requestRealNameDialog: ObservableBoolean by lazy { ObservableBoolean(false) }
    val requestPayPasswordDialog: ObservableBoolean by lazy { ObservableBoolean(false) }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "申请提现"
        toolBarData.rightText = "提现明细"
    }

    override fun handRightText() {
        startActivity(WithdrawRecordActivity::class.java)
    }

    @Subscribe(tags = [Tag("select_bank_card")], thread = EventThread.MAIN_THREAD)
    fun updateBankCard(bankCardBean: BankCardBean) {
        // Whichever write comes last wins, so a card picked here can be replaced by a later
        // loadBankCards result, and the other way round.
        bank.value = bankCardBean
    }

    //刷新银行卡状态
    @Subscribe(tags = [Tag("refresh_bank_card")], thread = EventThread.MAIN_THREAD)
    fun updateBankCardStatus(event: Event.MessageEvent) {
        loadBankCards()
    }

    val withdrawClick = Command<Any>(object : Action {
        override fun call() {
            if (checkMoney()) {
                // The !! throws if no user is stored. Only realStatus 2 leads to the password
                // dialog; every other value, unknown ones included, leads to the real-name dialog.
                when (AccountManager.instance.getUser()!!.realStatus) {
                    2 -> {
                        requestPayPasswordDialog.set(!requestPayPasswordDialog.get())
                    }
                    else -> {
                        requestRealNameDialog.set(!requestRealNameDialog.get())
                    }
                }
            }
        }
    })

    private fun checkMoney(): Boolean {
        if (amount.get().isNullOrEmpty()) {
            showCenterToast("请输入提现金额")
            return false
        }
        // Exactly 100 passes; text that is not a number is treated as below the minimum.
        if ((amount.get()!!.toDoubleOrNull() ?: 0.0) < 100) {
            showCenterToast("提现金额不能小于100")
            return false
        }
        // The card is checked last, so an amount error is reported first even when both the amount
        // and the card are missing.
        if (bank.value == null) {
            showCenterToast("请选择绑定银行卡")
            return false
        }
        return true
    }

    fun withdraw(password: String) {
        val body = WithdrawRequestBody.Builder()
            .bankName(bank.value?.bankName)
            .bankCode(bank.value?.bankCode)
            .bankType(if (bank.value?.bankName == "支付宝") "alipay" else "bank")
            .bankReal(AccountManager.instance.getUser()!!.realname)
            .num(amount.get()!!.toDouble())
            .security(password)
            .build()

        WalletApi().withdraw(body,object : ApiCallback<UserInfoData>(){
            override fun onSuccess(result: UserInfoData) {
                // The user is saved before the broadcast, so subscribers to update_user_info can
                // read the new data from AccountManager.
                AccountManager.instance.saveUser(result.member)
                isUpdateBalance.set(!isUpdateBalance.get())
                RxBus.get().post("update_user_info", Event.MessageEvent())
                withdrawSuccess()
            }
        },lifecycleProvider)
    }

    private fun withdrawSuccess() {
        // amountWithdrawTime counts days turned into milliseconds; for example, 3 gives 3 ×
        // 86,400,000 = 259,200,000 ms added to the current time. loadSettings()!! throws if no
        // settings are loaded.
        val updateTime = System.currentTimeMillis() + AppConfig.instance.loadSettings()!!.user.amountWithdrawTime * 24 * 60 * 60 * 1000
        val bean = PaymentResult()
        bean.toolBarTitle = "提现详情"
        bean.success = 1
        bean.title = "提现申请已提交"
        bean.desc = "预计到账时间：${DateUtils.formatMillis(updateTime, "yyyy-MM-dd")}"
        bean.nextStr = "完成"
        startActivity(PaymentResultActivity::class.java, Bundle().apply {
            putSerializable("data", bean)
        })
    }

    fun loadBankCards(){
        // Asks for page 0 with 10 items, but only the first card is used. A null or empty list
        // only sets the prompt text and leaves any current bank unchanged.
        BankCardService().getBankCardList(0,10,object : ApiCallback<ListData<BankCardBean>>(){
            override fun onSuccess(result: ListData<BankCardBean>) {
                val list = result.list
                if (list?.firstOrNull() != null) {
                    bank.value = list?.firstOrNull()
                } else
                    bankContent.set("请绑定账户")
            }
        },lifecycleProvider)
    }

    val bankCard = Command<Any>(object : Action {
        override fun call() {
            startActivity(BankCardActivity::class.java, Bundle().apply {
                putBoolean("CHOOSE_BANK",true)
            })
        }
    })
}
