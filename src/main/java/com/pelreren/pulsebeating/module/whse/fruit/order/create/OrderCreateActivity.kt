/*
 * Lets the user create an order for one fruit by picking an appointment date. The fruit id comes
 * from the launching intent. The matching fruit settings set the selectable date range and the
 * view model's current-season flag. A change on the view model's requestTimeDialog observable
 * opens a date picker, and the picked date goes back to the view model as epoch milliseconds and
 * as display text. The picked date is also kept so the picker reopens on it.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.create

import android.os.Bundle
import androidx.databinding.Observable
import app.config.AppConfig
import app.share.wechat.DateUtils
import app.share.wechat.KeyboardUtils
import app.dialog.time.TimeDialog
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.OrderBinding
import java.util.Calendar
import java.util.Date
import java.util.NoSuchElementException

/**
 * @Description    :订单创建Activity
 */
class OrderCreateActivity : BaseMVVMActivity<OrderBinding, OrderCreateViewModel>() {

    private lateinit var startDate: Calendar
    private lateinit var endDate: Calendar
    private var selectedDate: Calendar? = null
    /**
     * Stays -1 when the intent carries no extras, and initParam then closes the screen.
     */
    private var fruitId = -1


    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_order_create
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        intent?.extras?.let {
            fruitId = it.getInt(EXTRA_COMMODITY_ID)
        }

        if (fruitId == -1) {
            finish()
        }
    }

    override fun initView() {
        // Throws NoSuchElementException when the configured fruit list has no entry for this id
        AppConfig.instance.loadSettings()!!.fruit.first { it.id == fruitId }.let {

            // A non-empty carriageDate must hold at least two yyyy-MM-dd strings: index 0 is the
            // earliest and index 1 the latest selectable date.
            if (it.carriageDate.isNotEmpty()) {
                startDate = Calendar.getInstance()
                this.startDate.time = DateUtils.parseDate(it.carriageDate[0], "yyyy-MM-dd")!!
                endDate = Calendar.getInstance()
                this.endDate.time = DateUtils.parseDate(it.carriageDate[1], "yyyy-MM-dd")!!
            }

            viewModel?.run {
                this.fruitId = this@OrderCreateActivity.fruitId
                // An empty carriageDate marks the fruit as current season.
                isCurSeason.set(it.carriageDate.isEmpty())
                initData()
            }
        }
    }


    override fun initData() {

        // Any property change on requestTimeDialog, whatever its property id, opens the picker.
        viewModel?.requestTimeDialog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                KeyboardUtils.hideKeyboard(this@OrderCreateActivity)
                showTimePicker()
            }
        })
    }


    private fun showTimePicker() {

        TimeDialog(
            this,
            "请选择预约时间",
            object : TimeDialog.TimeListener {
                override fun onTimeSelected(date: Date) {

                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    // Kept so the next showTimePicker call preselects this date.
                    selectedDate = calendar
                    viewModel?.let {
                        // Epoch milliseconds; timeStr holds the same day as display text in
                        // yyyy.MM.dd form.
                        it.subscribeTime = date.time
                        it.timeStr.set(DateUtils.formatDate(date, "yyyy.MM.dd"))
                    }

                }
            }
        ).apply {
            setRange(startDate, endDate)
            setDate(selectedDate)
            show()
        }

    }


    companion object {
        const val EXTRA_COMMODITY_ID = "fruitId"
    }


}
