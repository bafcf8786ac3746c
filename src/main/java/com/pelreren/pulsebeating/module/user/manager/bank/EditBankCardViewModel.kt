/*
 * Backs a screen for adding or editing a bank card or Alipay account, exposing observable form
 * fields and commands for data binding. The add command runs checkParams, which checks the fields
 * in a fixed order and shows a toast for the first failure, and only then calls addBankCard.
 * Successful add or delete requests post RxBus refresh events and then call finish(). The
 * inputModel flag, true by default, selects the add title in onCreate and enables the bank
 * chooser.
 */
package com.pelreren.pulsebeating.module.user.manager.bank

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.hwangjr.rxbus.RxBus
import app.command.Action
import app.command.Command
import com.pelreren.core.data.protocol.BaseResp
import app.rx.Empty
import app.rx.Value
import app.rx.showCenterToast
import app.network.api.BankCardService
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import app.input.filter.RegexValidator
import com.pelreren.pulsebeating.model.vo.bean.Event
import app.network.ApiCallback

class EditBankCardViewModel(application: Application) : BaseToolBarViewModel(application) {
    val inputModel by lazy {
        ObservableBoolean(true)
    }
    val alipay by lazy {
        ObservableBoolean(false)
    }
    val showBankBottomView by lazy {
        ObservableBoolean()
    }
    val openBankName by lazy {
        ObservableField<String>()
    }
    /**
     * Starts as an empty string rather than null, so the non-null assertion in addBankCard holds
     * in Alipay mode, where the sub-branch check is skipped.
     */
    val openSubBankName by lazy {
        ObservableField<String>("")
    }
    val openUserName by lazy {
        ObservableField<String>()
    }
    val cardNum by lazy {
        ObservableField<String>()
    }
    val showTips by lazy {
        ObservableBoolean()
    }
    /**
     * Toggles the bank picker only while inputModel is true; otherwise taps do nothing.
     */
    val chooseBank = Command<Any>(Action {
        if (inputModel.get()) {
            showBankBottomView.set(!showBankBottomView.get())
        }
    })
    /**
     * Yields Value(Unit) after starting the request when validation passes, and Empty otherwise.
     */
    val addBankCard = Command<Any>(Action {
        if (checkParams()) {
            addBankCard()
            Value(Unit)
        } else {
            Empty
        }
    })
    val deleteBankCard = Command<Any>(Action {
        showTips.set(!showTips.get())
    })

    private fun checkParams(): Boolean {
        if (cardNum.get().isNullOrEmpty()) {
            showCenterToast("请输入银行卡号")
            return false
        } else {
            // Alipay mode accepts an email or phone number in cardNum instead of a card number.
            if (alipay.get()) {
                if ((RegexValidator.isEmail(cardNum.get()!!) ||
                            RegexValidator.isPhoneNumber(cardNum.get()!!)).not()
                ) {
                    showCenterToast("请输入正确的支付宝帐号")
                    return false
                }
            } else {
                // Bank card numbers must be 16 to 19 characters inclusive: 15 fails here, 20 fails
                // below, and 19 passes.
                if (cardNum.get()!!.length < 16) {
                    showCenterToast("请输入正确的银行卡号")
                    return false
                }
                if (cardNum.get()!!.length > 19) {
                    showCenterToast("请输入正确的银行卡号")
                    return false
                }
                if (openSubBankName.get().isNullOrEmpty()) {
                    showCenterToast("请输入开户银行支行")
                    return false
                }
            }
        }
        // Bank name and holder name are required in both modes and are checked after the account
        // checks.
        if (openBankName.get().isNullOrEmpty()) {
            showCenterToast("请选择开户银行")
            return false
        } else {
            if (openUserName.get().isNullOrEmpty()) {
                showCenterToast("请输入开卡人姓名")
                return false
            }
        }
        return true
    }


    /**
     * Expects checkParams to have passed, since every field is unwrapped with !!; on success it
     * notifies both bank card and user data listeners.
     */
    fun addBankCard() {
        BankCardService().addBankCard(
            cardNum.get()!!, openBankName.get()!!, openSubBankName.get()!!, openUserName.get()!!,
            subscriberHelper = object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    RxBus.get().post("refresh_bank_card", Event.MessageEvent())
                    RxBus.get().post("refresh_user_data", Event.MessageEvent())
                    finish()
                }
            }, lifecycleProvider = lifecycleProvider
        )
    }

    /**
     * Unlike addBankCard, success here posts only the bank card refresh event.
     */
    fun delBanCard(id: Int) {
        BankCardService().deleteBankCard(id, subscriberHelper =
        object : ApiCallback<BaseResp<Any?>>() {
            override fun onSuccess(t: BaseResp<Any?>) {
                RxBus.get().post("refresh_bank_card", Event.MessageEvent())
                finish()
            }
        }, lifecycleProvider = lifecycleProvider
        )
    }

    override fun onCreate() {
        super.onCreate()
        if (inputModel.get()) {
            toolBarData.titleText = "添加银行卡"
        } else {
            toolBarData.titleText = "编辑银行卡"
        }
    }
}
