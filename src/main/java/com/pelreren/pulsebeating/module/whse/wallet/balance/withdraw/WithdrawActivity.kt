/*
 * Screen for withdrawing wallet balance. initView seeds the view model's fee percentage, the input
 * filter and the balance line, then starts loading bank cards. initViewObservable wires observable
 * fields on the view model to UI reactions. Typing an amount recomputes the expected received sum
 * from that percentage. View-model flags open dialogs for real-name verification or the payment
 * password, and the password dialog finally calls withdraw on the view model.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw

import android.os.Bundle
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import app.account.AccountManager
import app.config.AppConfig
import app.dialog.MessageDialog
import app.dialog.PaymentPasswordDialog
import app.share.wechat.SafeMath
import app.input.filter.MoneyInputFilter
import com.jaychang.st.OnTextClickListener
import com.jaychang.st.Range
import com.jaychang.st.SimpleText
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.WithdrawBinding
import com.pelreren.pulsebeating.model.vo.bean.BankCardBean
import com.pelreren.pulsebeating.module.user.cert.CertResultActivity
import com.pelreren.pulsebeating.module.user.cert.CertSuccessActivity
import com.pelreren.pulsebeating.module.user.cert.CertUserActivity
import com.pelreren.pulsebeating.module.user.edit.SetPayPwdActivity

class WithdrawActivity : BaseMVVMActivity<WithdrawBinding, WithdrawViewModel>() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun initView() {
        val settings = AppConfig.instance.loadSettings()
        val withdrawTaxRate = settings?.user?.amountWithdrawTax ?: 0.0
        // The rate is stored as a percentage string, so 0.005 becomes "0.5", and the amount
        // callback divides it by 100 again. A missing setting gives "0.0", so the received amount
        // equals the input.
        viewModel?.amountWithdrawTax?.set((withdrawTaxRate * 100).toString())
        binding.amountInput.filters = arrayOf(MoneyInputFilter())
        updateBalanceText()
        viewModel?.loadBankCards()
    }

    override fun initViewObservable() {
        // Any change of this flag, whatever its value, rebuilds the balance line from the cached
        // user's current amount.
        viewModel?.isUpdateBalance?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateBalanceText()
            }
        })
        // Masks the account code for display. The matching literal bank name keeps the first three
        // characters, e.g. "1381234" becomes "138****", and any other name keeps the last four,
        // e.g. "6222001234" becomes "****1234". Codes shorter than that are shown whole inside the
        // mask.
        viewModel?.bank?.observe(this, object : Observer<BankCardBean> {
            override fun onChanged(bean: BankCardBean) {
                if (bean.bankName == "支付宝") {
                    viewModel?.bankContent?.set("支付宝账户(${bean.bankCode.take(3)}****)")
                } else {
                    viewModel?.bankContent?.set("银行卡账户(****${bean.bankCode.takeLast(4)})")
                }
            }
        })
        // Recomputes the received-amount label whenever the typed amount changes, including when
        // the balance link fills it in.
        viewModel?.amount?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val amount = viewModel?.amount?.get()!!
                if (amount.isNotEmpty()) {
                    val feeRate = viewModel?.amountWithdrawTax?.get()!!
                    val amountDouble = amount.toDoubleOrNull() ?: 0.0
                    // Inputs below 100, and text that fails to parse and so counts as 0.0, show
                    // zero received instead of a computed net sum.
                    if(amountDouble < 100) {
                        viewModel?.realReceive?.set("0.00元")
                        return
                    }
                    // With an empty percentage, the label keeps its previous value.
                    if (feeRate.isNotEmpty()) {
                        // For example, "0.5" becomes 0.005, and an amount of 200 then gives a fee
                        // of 1.0 and shows "199.00元".
                        val rate = SafeMath.divide2(feeRate.toDouble(), 100.0)
                        updateRealReceive(amountDouble, rate)
                    }
                } else {
                    viewModel?.realReceive?.set("0.00元")
                }
            }
        })
        viewModel?.requestRealNameDialog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showRealNameRequiredDialog()
            }
        })
        viewModel?.requestPayPasswordDialog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Picks the dialog from the cached user's isSecurity flag. When it is set, the
                // user enters the password; otherwise a prompt leads to SetPayPwdActivity.
                val user = AccountManager.instance.getUser()!!
                if (user.isSecurity) {
                    showPayPasswordInputDialog()
                } else {
                    showPayPasswordNotSetDialog()
                }
            }
        })
    }

    private fun showPayPasswordNotSetDialog() {
        val dialog = MessageDialog(this)
        dialog.show("提示", "暂未设置支付密码，前往设置")
        dialog.setNegativeButton("下次再说")
        dialog.setPositiveButton("前往") {
            navigateTo(SetPayPwdActivity::class.java)
        }
    }

    private fun showPayPasswordInputDialog() {
        PaymentPasswordDialog(this, object : PaymentPasswordDialog.PasswordListener {
            override fun onPasswordEntered(password: String) {
                if (password == null) {
                    return
                }
                // The entered password goes straight to the view model's withdraw.
                viewModel?.withdraw(password)
            }
        }).show(true)
    }

    private fun showRealNameRequiredDialog() {
        val dialog = MessageDialog(this)
        dialog.show("提示", "提现需通过实名认证，前往查看或认证")
        dialog.setNegativeButton("下次再说")
        dialog.setPositiveButton("前往") {
            val user = AccountManager.instance.getUser()!!
            val status = user.realStatus
            // Routes by realStatus: 0 opens CertUserActivity, 2 opens CertSuccessActivity, and 1
            // or -1 opens CertResultActivity. Any other value navigates nowhere.
            when(status) {
                0 -> navigateTo(CertUserActivity::class.java)
                2 -> navigateTo(CertSuccessActivity::class.java)
                1, -1 -> navigateTo(CertResultActivity::class.java)
                else -> {}
            }
        }
    }

    /**
     * Fills the string template with the balance rounded half-up to two places, then appends a
     * clickable suffix. The balance falls back to 0.0 when no user is cached.
     */
    private fun updateBalanceText() {
        val user = AccountManager.instance.getUser()
        val balance = user?.amount ?: 0.0
        val template = getString(R.string.wallet_withdraw_amount)
        val text = String.format(template, SafeMath.formatHalfUp(balance, 2))
        val span = SimpleText.from(text + "全部提现")
        span.first("全部提现")
        span.textColor(R.color.font_blue)
        span.pressedTextColor(R.color.font_blue_light)
        span.onClick(binding.infoText, object : OnTextClickListener {
            override fun onClicked(v: CharSequence?, widget: Range?, tag: Any?) {
                // Fills the input with the raw balance, not the rounded text, so 12.5 becomes
                // "12.5". This fires the amount callback, which refreshes the received label.
                viewModel?.amount?.set(balance.toString())
            }
        })
        binding.infoText.text = span
    }

    /**
     * Net equals amount minus amount times rate, with each step done through SafeMath, then
     * rounded half-up to two decimals with the 元 suffix.
     */
    private fun updateRealReceive(amount: Double, feeRate: Double) {
        val fee = SafeMath.multiply2(amount, feeRate)
        val realReceive = SafeMath.subtract2(amount, fee)
        viewModel?.realReceive?.set("${SafeMath.formatHalfUp(realReceive, 2)}元")
    }
}
