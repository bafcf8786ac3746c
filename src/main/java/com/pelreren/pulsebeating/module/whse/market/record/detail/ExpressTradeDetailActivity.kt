/*
 * Shows one order and its records by reading the order id from the intent and asking the view
 * model to load it. When the view model's fruit value changes, a callback fills the title, start
 * and end times, status icon and record list. A change to cancelOrder opens a confirmation dialog
 * whose confirm button calls the view model's cancelOrder with the same id. A change to reLoad
 * loads the order again, so orderId must already be set when these callbacks fire.
 */
package com.pelreren.pulsebeating.module.whse.market.record.detail

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.ExpressTradeDetailBinding
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailBean
import com.pelreren.pulsebeating.model.vo.bean.TradeDetailRecordeBean
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import app.config.AppConfig
import app.share.wechat.DateUtils
import app.dialog.MessageDialog

class ExpressTradeDetailActivity : BaseMVVMActivity<ExpressTradeDetailBinding, ExpressTradeDetailViewModel>() {

    lateinit var orderId: String
    lateinit var recodeDetailAdapter: RecodeDetailAdapter
    /**
     * The settings are read once, when the activity is constructed. Each loaded order's fid is
     * matched against their fruit list to get the display name.
     */
    private val appSettings = AppConfig.instance.loadSettings()
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_express_trade_detail
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        orderId = intent.getStringExtra(TradeDeatailActivity.BUNDLE)
        // If viewModel is null, nothing is loaded and none of the callbacks below ever fire.
        viewModel?.loadData(orderId)
    }

    override fun initData() {
        super.initData()
        viewModel?.let { model ->
            val fruit = model.fruit
            fruit.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val mOrderDetailBean = fruit.get()!!
                    model.tradeTimeStar?.set(
                        DateUtils.formatMillis(mOrderDetailBean.createTime, "yyyy-MM-dd HH:mm")
                    )
                    val recodeList = mOrderDetailBean.record as ArrayList<TradeDetailRecordeBean>
                    // This is null when no settings were loaded or no fruit has an id equal to the
                    // order's fid.
                    val fruitBean: AppSettingsData.FruitBean? =
                        appSettings?.fruit?.firstOrNull { it.id == mOrderDetailBean.fid }
                    // Order types other than 11 and 12 leave the title and info text as they were.
                    when (mOrderDetailBean.orderType) {
                        // 出售订单
                        11 -> {
                            model.tradeTitle?.set(
                                "寄售" + fruitBean?.name + "(个)"
                            )
                            binding.infoText.text = "本次寄售共成交${recodeList.size}笔"
                        }

                        // 购买订单
                        12 -> {
                            model.tradeTitle?.set(
                                "寄买" + fruitBean?.name + "(个)"
                            )
                            binding.infoText.text = "本次寄买共成交${recodeList.size}笔"
                        }
                    }
                    updateStatus(mOrderDetailBean)
                    // An order with no records hides the whole detail section instead of showing
                    // an empty list.
                    if (recodeList.isEmpty()) {
                        binding.detailLayout.visibility = View.GONE
                    } else {
                        // Without a matching fruit the records are shown with an empty fruit
                        // name.
                        setupRecordList(
                            recodeList,
                            mOrderDetailBean,
                            fruitBean?.name ?: ""
                        )
                        binding.detailLayout.visibility = View.VISIBLE
                    }
                }
            })
            model.cancelOrder.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // cancelOrder acts only as a trigger, and the dialog text depends on the
                    // currently loaded order. If no order is loaded or its type is neither 11 nor
                    // 12, no dialog appears.
                    val type: Int? = model.fruit.get()?.orderType
                    when (type) {
                        // 出售订单
                        11 -> {
                            showReminderDialog("您是否确定取消寄售？")
                        }

                        // 购买订单
                        12 -> {
                            showReminderDialog("您是否确定取消寄买？")
                        }
                    }
                }
            })
            // 重新加载订单详情
            model.reLoad.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The reload uses the same id read from the intent in initView.
                    viewModel?.loadData(orderId)
                }
            })
        }
    }

    /**
     * This runs on every fruit change, so each reload builds a new adapter. Buy orders (type 12)
     * get adapter type 1, and every other order type, including sell orders (11), gets type 2.
     */
    private fun setupRecordList(
        recodeList: ArrayList<TradeDetailRecordeBean>,
        mOrderDetailBean: OrderDetailBean,
        fruit: String
    ) {
        recodeDetailAdapter = RecodeDetailAdapter(
            context = this,
            type = if (mOrderDetailBean.orderType == 12) 1 else 2,
            fruitName = fruit
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = recodeDetailAdapter
        recodeDetailAdapter.setData(recodeList)
    }

    private fun updateStatus(mOrderDetailBean: OrderDetailBean) {
        // A running order (0) shows its abortTime as the end time, while finished (1) and overdue
        // (2) orders show endTime. Any other status leaves the end time and icon unchanged.
        when (mOrderDetailBean.orderStatus) {
            // 执行中
            0 -> {
                viewModel?.tradeTimeEnd?.set(
                    DateUtils.formatMillis(mOrderDetailBean.abortTime, "yyyy-MM-dd HH:mm")
                )
                binding.iconImage.setImageResource(R.drawable.underway)
            }
            // 已完成
            1 -> {
                viewModel?.tradeTimeEnd?.set(
                    DateUtils.formatMillis(mOrderDetailBean.endTime, "yyyy-MM-dd HH:mm")
                )
                binding.iconImage.setImageResource(R.drawable.finished)
            }
            // 逾期
            2 -> {
                viewModel?.tradeTimeEnd?.set(
                    DateUtils.formatMillis(mOrderDetailBean.endTime, "yyyy-MM-dd HH:mm")
                )
                binding.iconImage.setImageResource(R.drawable.overdue)
            }
        }
    }

    private fun showReminderDialog(str: String) {
        // Confirming cancels the order whose id came from the intent. The negative button's
        // listener does nothing itself.
        val mDialog = MessageDialog(this)
        mDialog.show("提醒", str)
        mDialog.setPositiveButton("确认", listener = View.OnClickListener {
            viewModel?.cancelOrder(orderId)
        })
        mDialog.setNegativeButton("取消", listener = View.OnClickListener { })
    }
}
