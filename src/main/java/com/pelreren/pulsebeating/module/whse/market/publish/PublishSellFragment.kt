/*
 * Shows a consignment form and reacts to two observable fields on the bound PublishViewModel,
 * using each change only as a trigger to open a dialog. A change to requestFruitDialog opens a
 * fruit-type picker. The pick is stored in viewModel.fruitBean, and its name is kept to preselect
 * it next time. A change to payTips opens a confirmation whose message states the fruit count and
 * ad fee, and the positive button calls payFruit.
 */
package com.pelreren.pulsebeating.module.whse.market.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.Observable

import app.input.filter.MoneyInputFilter
import app.dialog.market.FruitTypeDialog
import app.dialog.MessageDialog

import com.jaychang.st.SimpleText

import com.pelreren.core.ui.fragment.BaseFragment
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.databinding.ExpressSellBinding
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData

import kotlinx.android.synthetic.main.fragment_consignment.*

/**
 * Consignment publishing page: picks the fruit type and confirms the ad fee payment.
 */
class PublishSellFragment : BaseFragment<ExpressSellBinding, PublishViewModel>() {

    // Name of the last picked fruit, handed to the picker as its current selection; empty until
    // the first pick.
    var fruitType: String = ""
    // Set by the host and compared in showPayConfirm against a task-center screen name.
    var sourceActivity: String = ""

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_consignment
    }

    override fun initData() {
        super.initData()

        val input = expressInputPeerPrice
        // Replaces any existing filters on the price field with the money filter alone.
        input.filters = arrayOf(MoneyInputFilter())
        viewModel?.requestFruitDialog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showFruitPicker()
            }
        })
        viewModel?.payTips?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showPayConfirm()
            }
        })
    }

    private fun showFruitPicker() {
        val dialog = FruitTypeDialog(
                context!!,
                fruitType, object : FruitTypeDialog.FruitSelectListener {
            override fun onFruitSelected(fruitBean: AppSettingsData.FruitBean) {
                fruitType = fruitBean.name
                viewModel?.fruitBean?.set(fruitBean)
            }
        })
        dialog.show(true)
    }

    private fun showPayConfirm() {
        // Sets fromTask to true only here and never back to false, so it stays set after an
        // earlier confirm.
        if (sourceActivity == "TaskCenterActivity") {
            viewModel?.fromTask?.set(true)
        }

        var payTips = "本次寄售" + viewModel?.expressBuyNum?.get() + "个果实," + "广告费" + viewModel?.adPrice?.get() + "枚咚币将从你的账户扣除"

        // Highlight the fruit count and the ad fee inside the message
        val str = SimpleText.from(payTips).apply {
            // first() selects the first occurrence of the text, and the calls after it style that
            // span: the count is green, then the fee is bold green.
            first(viewModel?.expressBuyNum?.get().toString())
            textColor(R.color.font_green)
            first(viewModel?.adPrice?.get().toString())
            bold()
            textColor(R.color.font_green)
        }

        MessageDialog(activity!!).apply {
            show(message = str)
            // payFruit runs only on confirm; the negative button just closes the dialog.
            setPositiveButton("继续支付", listener = View.OnClickListener {
                viewModel?.payFruit()
            })
            setNegativeButton("取消")
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
