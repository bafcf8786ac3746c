/*
 * Shows the funfair screen and turns view-model signals into dialogs. Each observable request
 * field on the view model gets a property-changed callback in initViewObservable, and each
 * callback opens one dialog. The funfairData LiveData stops the pull-to-refresh spinner and fills
 * the notice flipper. When the user confirms an investment, start() is called and then
 * inputFruitNum is cleared. In the share flow, choosing a platform stores shareType on the view
 * model, and completion calls shareSend().
 */
package com.pelreren.pulsebeating.module.whse.funfair

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.Observable
import com.jaychang.st.SimpleText
import app.dialog.FunfairPullDownDialog
import app.dialog.FunfairWinDialog
import app.dialog.MessageDialog
import app.ui.dialog.share.SharePlatformDialog
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.FunfairBinding
import com.pelreren.pulsebeating.module.whse.funfair.record.PersonalRecordsActivity

class FunfairActivity : BaseMVVMActivity<FunfairBinding, FunfairViewModel>() {

    override fun getContentViewId(bundle: Bundle?): Int = R.layout.activity_funfair

    // binding variable id of the view model
    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {
        // Pull-to-refresh reloads through get(). The spinner is stopped only in the funfairData
        // observer, so it keeps spinning until a value is posted.
        binding.refreshLayout.setOnRefreshListener { viewModel?.get() }
    }

    override fun initViewObservable() {
        viewModel?.apply {
            // Each emission clears the refresh state and replaces the flipper contents with one
            // string per notice, taken from its content.
            funfairData.observe(this@FunfairActivity, {
                binding.refreshLayout.isRefreshing = false
                binding.noticeFlipper.setData(it.notice.map { notice -> notice.content })
            })
            // These callbacks run on every change notification of the field, whatever its new
            // value, so each notification opens a fresh dialog.
            requestShareDialog.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showShareDialog()
                }
            })
            requestRecordDialog.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    openPersonalRecords()
                }
            })
            requestChallengerDialog.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Expects inputFruitNum to hold an integer string such as "5". A null or
                    // non-numeric value, including "", throws here.
                    showInvestConfirmDialog(inputFruitNum.get()!!.toInt())
                }
            })
            requestChallengerSuccessDialog.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showTipDialog()
                }
            })
            requestChallengerFailDialog.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showChallengerFailDialog()
                }
            })
            requestNotEnoughDialog.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showStockShortDialog()
                }
            })

        }

    }

    /**
     * Only the positive action clears inputFruitNum, so the user has to enter a new amount before
     * trying again.
     */
    private fun showChallengerFailDialog() {
        MessageDialog(this).apply {
            show(message = "很遗憾擂主和您只差了一丢丢")
            setPositiveButton("继续打擂") {
                viewModel?.inputFruitNum?.set("")
            }
            setNegativeButton("取消")
        }
    }

    private fun showTipDialog() {
        FunfairWinDialog(this).show()
    }

    /**
     * Shown when the requested amount exceeds stock. The positive action empties the input field
     * for re-entry.
     */
    private fun showStockShortDialog() {
        MessageDialog(this).apply {
            show(message = "库存数量不足，请重新输入数量")
            setPositiveButton("重新输入") {
                viewModel?.inputFruitNum?.set("")
            }
            setNegativeButton("取消")
        }
    }

    private fun openPersonalRecords() {
        FunfairPullDownDialog(this, object : FunfairPullDownDialog.RecordListener {
            override fun onRecordClick() {
                val bundle = Bundle()
                // Falls back to -1 when funfairData or its info has not loaded yet, and the result
                // is passed on as the STAGE_ID extra.
                val id = viewModel?.funfairData?.value?.info?.stageId ?: -1
                bundle.putInt("STAGE_ID", id)
                navigateTo(PersonalRecordsActivity::class.java, bundle)
            }

        }).show(true, Gravity.TOP)
    }

    private fun showShareDialog() {
        // No dialog opens while sharedData is null.
        viewModel?.sharedData?.let {
            SharePlatformDialog(it, shareListener, this).show(true)
        }
    }

    /**
     * The selected platform is stored in shareType before onComplete fires, so shareSend() runs
     * with that platform already set.
     */
    private val shareListener = object : SharePlatformDialog.ShareListener {
        override fun onPlatformSelected(type: String) {
            viewModel?.shareType = type
        }

        override fun onComplete(res: Any?) {
            // Calls the interface's default onComplete before sending the share result.
            super.onComplete(res)
            viewModel?.shareSend()
        }

    }

    private fun showInvestConfirmDialog(num: Int) {
        // For num = 5, first("5") picks the first occurrence of the number in the message, and
        // that part is colored green.
        val simpleText = SimpleText.from("您是否确定投入${num}个苹果")
        simpleText.first(num.toString())
        simpleText.textColor(R.color.font_green)
        MessageDialog(this).apply {
            show("投入确认",simpleText)
            setPositiveButton("确认") {
                viewModel?.let {
                    // start() runs before the input is cleared. Reversing the order would leave
                    // inputFruitNum empty while start() runs.
                    it.start()
                    it.inputFruitNum.set("")
                }

            }
            setNegativeButton("取消")
        }
    }

}
