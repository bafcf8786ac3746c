/*
 * Screen for adding or editing a bank card, bound to EditBankCardViewModel through the viewModel
 * binding variable. When the intent carries a serializable "bank_card" extra, initView copies that
 * card into the view model's fields and leaves input mode. initViewObservable then turns view
 * model flag changes into dialogs: a bank picker filled from the app settings, and a delete
 * confirmation that hands the stored card's id back to the view model.
 */
package com.pelreren.pulsebeating.module.user.manager.bank

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.databinding.Observable
import app.config.AppConfig
import app.dialog.MessageDialog
import app.dialog.option.OptionDialog
import app.rx.yes
import app.share.wechat.KeyboardUtils
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.EditBankCardBinding
import com.pelreren.pulsebeating.model.vo.bean.BankCardBean

class EditBankCardActivity : BaseMVVMActivity<EditBankCardBinding, EditBankCardViewModel>() {


    /**
     * Set only in initView when the intent has "bank_card"; since it is lateinit, reading it
     * before then throws.
     */
    lateinit var mBankCard: BankCardBean

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_bank_card
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }


    override fun initView() {
        super.initView()
        intent.hasExtra("bank_card").yes {
            mBankCard = intent.getSerializableExtra("bank_card") as BankCardBean
            viewModel?.let {
                it.inputModel.set(false)
                // Uses the same label that the picker below checks to switch alipay on, so a
                // stored card with that bank name opens in alipay mode.
                if (mBankCard.bankName == "支付宝") {
                    it.alipay.set(true)
                    // Unlike the other branch, this one does not fill openSubBankName.
                    binding.cardNumEdit.inputType = 0x20
                    it.openUserName.set(mBankCard.openingName)
                    it.openBankName.set(mBankCard.bankName)
                    it.cardNum.set(mBankCard.bankCode)
                } else {
                    binding.cardNumEdit.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL
                    it.openUserName.set(mBankCard.openingName)
                    it.openBankName.set(mBankCard.bankName)
                    it.openSubBankName.set(mBankCard.openingBank)
                    it.cardNum.set(mBankCard.bankCode)
                }

                it
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.let { model ->
            model.showBankBottomView.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                // Any change to showBankBottomView opens the picker, whatever the new value; the
                // value itself is never read.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    KeyboardUtils.hideKeyboard(this@EditBankCardActivity)
                    val bankList =
                        AppConfig.instance.loadSettings()!!.user.bankSupport
                    val optionDialog = OptionDialog<String>(
                        this@EditBankCardActivity,
                        "请选择银行卡",
                        object : OptionDialog.OptionListener<String> {
                            override fun onOptionSelected(t: String) {
                                // Picking the alipay label sets alipay, and any other bank clears
                                // it, so the flag follows the latest choice.
                                when (t) {
                                    "支付宝" -> {
                                        model.alipay.set(true)
                                    }
                                    else -> model.alipay.set(false)
                                }
                                model.openBankName.set(t)
                            }
                        })
                    optionDialog.setOptions(bankList)
                    // Preselects the current bank name, or an empty string when none is set.
                    optionDialog.select(model.openBankName.get() ?: "")
                    optionDialog.show()
                }
            })

            model.showTips.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                // Like the picker, this opens on any change to showTips, whatever the new value.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val messageDialog =
                        MessageDialog(this@EditBankCardActivity);
                    messageDialog.show("删除银行卡", "是否删除银行卡")
                    messageDialog.setNegativeButton("取消")
                    messageDialog.setPositiveButton("确认", listener = View.OnClickListener {
                        // Reads mBankCard, so this only works when the activity was opened with
                        // the "bank_card" extra.
                        model.delBanCard(mBankCard.id)
                    })

                }
            })

        }
    }

    companion object


}
