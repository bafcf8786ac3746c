/*
 * Shows the user's market orders, fetched through MarketOrderService.getUserOrders, as a paged
 * list with pull-to-refresh and load-more, and opens a detail screen when a row is tapped. The
 * page number and the five filter criteria live in fields, and every request built by
 * loadTradeRecords reads them. The view model drives three flows. A refresh signal starts the
 * refresh layout, a filter request opens the filter screen with the current criteria, and a
 * returned filter bean replaces the criteria and reloads from page 0. setupViews must run before
 * the first load, because the response handler writes into the adapter.
 */
package com.pelreren.pulsebeating.module.whse.market.record

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.network.api.MarketOrderService
import app.network.ApiCallback
import app.share.wechat.RefreshStateHelper

import c.q.a.net.error.ApiException

import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.databinding.TradeHistoryBinding
import com.pelreren.pulsebeating.model.vo.bean.FruitBean
import com.pelreren.pulsebeating.model.vo.bean.TradeRecordBean
import com.pelreren.pulsebeating.model.vo.result.FruitData
import com.pelreren.pulsebeating.module.whse.market.record.detail.ExpressTradeDetailActivity
import com.pelreren.pulsebeating.module.whse.market.record.detail.TradeDeatailActivity

class TradeRecordActivity : BaseMVVMActivity<TradeHistoryBinding, TradeRecordViewModel>() {
    lateinit var tradeHistoryAdapter: TradeRecordAdapter
    /**
     * Zero-based page index. Refresh and filter changes reset it to 0, and load-more increments it
     * before the request is sent.
     */
    var page = 0
    /**
     * Number of rows requested per page. A response shorter than this is treated as the last page.
     */
    var pageSize = 10
    //筛选条件
    var tradeType = 0
    var fruitType = 0
    /**
     * Starts at -1 while the other filter fields start at 0. All five filter fields are bundled
     * for the filter screen and overwritten when a filter bean comes back.
     */
    var publishType = -1

    /**
     * Time-range bounds sent with each request. They stay 0 until a filter bean sets them.
     */
    var startTime = 0L
    var endTime = 0L
    /**
     * Set once the no-data stub has been inflated, so later empty results only make the existing
     * view visible instead of inflating again.
     */
    var noDataShown = false

    private fun setupViews() {
        // tradeHistoryAdapter is lateinit, so this assignment has to happen before any response
        // handler touches it.
        tradeHistoryAdapter = TradeRecordAdapter(this)
        binding.tradeHistoryList.layoutManager = LinearLayoutManager(this)
        binding.tradeHistoryList.adapter = tradeHistoryAdapter

        tradeHistoryAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<FruitBean> {
            override fun onItemClick(item: FruitBean, i: Int) {
                // Types 11 and 12 open the consignment detail screen, and 21 and 22 both open
                // TradeDeatailActivity. Each passes orderId under the key "BUNDLE"; any other type
                // does nothing.
                when (item.orderType) {
                    11, 12 -> {
                        //寄售、寄买订单
                        val bundle = Bundle()
                        bundle.putString("BUNDLE", item.orderId)
                        navigateTo(
                            ExpressTradeDetailActivity::class.java,
                            bundle
                        )
                    }
                    21 -> {
                        //购买订单
                        val bundle = Bundle()
                        bundle.putString("BUNDLE", item.orderId)
                        navigateTo(
                            TradeDeatailActivity::class.java,
                            bundle
                        )
                    }
                    22 -> {
                        //售出订单
                        val bundle = Bundle()
                        bundle.putString("BUNDLE", item.orderId)
                        navigateTo(
                            TradeDeatailActivity::class.java,
                            bundle
                        )
                    }
                }
            }
        })

        // Refresh restarts from the first page, so the response handler replaces the rows instead
        // of appending.
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 0
            loadTradeRecords()
        }

        // page is advanced before the request, and onFailure steps it back, so a failed load-more
        // does not skip a page.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page += 1
            loadTradeRecords()
        }

    }

    /**
     * Sends the current filters and page. The success handler uses page to decide between
     * replacing and appending rows, and both handlers stop the refresh and load-more spinners.
     */
    private fun loadTradeRecords() {
        MarketOrderService().getUserOrders(
            tradeType,
            publishType,
            startTime,
            endTime,
            fruitType.toString(),
            page,
            pageSize,
            object : ApiCallback<FruitData>() {
                override fun onSuccess(t: FruitData) {
                    // Ends whichever spinner started this request before the result is inspected.
                    RefreshStateHelper.finishRefreshAndLoadMore(binding.smartRefreshLayout)
                    // A null or empty later page only ends load-more. On page 0 it empties the
                    // list and shows the no-data view.
                    if (t.list == null || t.list!!.isEmpty()) {
                        binding.smartRefreshLayout.setNoMoreData(true)
                        // On a later page the rows already shown stay, and only load-more is
                        // disabled.
                        if (page > 0) return
                        tradeHistoryAdapter.setData(ArrayList())
                        val emptyView = binding.noDataStub.viewStub
                        if (emptyView != null) {
                            // After the first inflation, only the stub's visibility needs to
                            // change.
                            if (noDataShown) {
                                emptyView.visibility = View.VISIBLE
                            } else {
                                emptyView.setLayoutResource(R.layout.layout_no_data)
                                (emptyView as ViewStub)?.setOnInflateListener { stub, inflated ->
                                    noDataShown = true
                                }
                                // Inflating brings in layout_no_data, whose icon is then hidden
                                // and whose text is set to the no-records message.
                                val inflated = emptyView.inflate()
                                inflated.findViewById<ImageView>(R.id.ivIcon).visibility = View.GONE
                                inflated.findViewById<TextView>(R.id.tvContent).text = "暂无记录"
                            }
                        }
                    } else {
                        // Example: with pageSize 10, a page of 7 rows turns load-more off, while a
                        // full page of 10 leaves it on.
                        val emptyView = binding.noDataStub.viewStub
                        if (emptyView != null) {
                            // Any non-empty result hides the no-data view.
                            emptyView.visibility = View.GONE
                        }
                        // Page 0 replaces the adapter contents; later pages append to them.
                        if (page == 0) t.list?.let { tradeHistoryAdapter.setData(it) } else t.list!!.let {
                            tradeHistoryAdapter.addData(
                                it
                            )
                        }
                        //判断是否已经加载至最后一页数据
                        binding.smartRefreshLayout.setNoMoreData(t.list!!.size < pageSize)
                    }

                }

                override fun onFailure(apiException: ApiException) {
                    super.onFailure(apiException)
                    // The page never drops below 0. Example: if load-more moves page from 2 to 3
                    // and then fails, page goes back to 2, and the next pull asks for page 3
                    // again.
                    if (page > 0) page -= 1
                    RefreshStateHelper.finishRefreshAndLoadMore(binding.smartRefreshLayout)

                }
            },
            this
        )
    }


    override fun initView() {
        super.initView()
        setupViews()
        // The first load uses the default filter values and page 0.
        loadTradeRecords() //加载想要的历史记录
    }

    override fun getVariableId(): Int = BR.viewModel

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.activity_trade_record

    override fun initData() {

        viewModel?.refreshData?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                // autoRefresh fires the refresh listener set in setupViews, which resets page to 0
                // and reloads.
                binding.smartRefreshLayout.autoRefresh()
            }

        })

        viewModel?.requestFliterDialog?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val bundle = Bundle()
                // Sends the current criteria under "traderecorde" so the filter screen can start
                // from them.
                bundle.putSerializable("traderecorde", TradeRecordBean(tradeType,
                    fruitType, publishType, startTime, endTime
                ))
                navigateTo(
                    TradeRecordFitterActivity::class.java,
                    bundle
                )
            }

        })

        // A filter bean replaces all five criteria and reloads page 0 directly, without the
        // refresh animation.
        viewModel?.mTradeRecordBean?.observe(this,
            Observer<TradeRecordBean> {
                // it 已经是一个非null 对象
                tradeType = it.tradeType
                fruitType = it.fruitType
                publishType = it.publishType
                startTime = it.mStartTime
                endTime = it.mEndTime

                //刷新操作
                page = 0
                loadTradeRecords()
            })
    }

}
