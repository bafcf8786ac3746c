/*
 * Shows a paged list of market fruit orders with pull-to-refresh, load-more, a price-sort toggle,
 * a filter dialog and a rule dialog. Every path funnels into loadFruitList with the one shared
 * fruitParam: filters and the time window are copied in by fillParams, while sorting and paging
 * are written straight onto it. fruitParam.paging then tells the success callback whether to
 * replace or append the adapter's rows. initRecyclerView must run before the first load because
 * that callback uses the lateinit adapter and the refresh layout. View model observables act only
 * as triggers that call back into this fragment.
 */
package com.pelreren.pulsebeating.module.whse.market.sell

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import c.q.a.net.error.ApiException
import app.network.api.MarketOrderService
import app.network.ApiCallback
import app.share.wechat.DateUtils
import app.share.wechat.RefreshStateHelper
import app.dialog.market.MarketFilterDialog
import app.dialog.rule.RuleDialog
import com.pelreren.pulsebeating.BR
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelreren.core.ui.fragment.BaseFragment
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.databinding.SellBinding
import com.pelreren.pulsebeating.model.vo.bean.BuyFruitParamBean
import com.pelreren.pulsebeating.model.vo.bean.FruitBean
import com.pelreren.pulsebeating.model.vo.result.FruitData
import com.pelreren.pulsebeating.module.whse.market.buy.BuyInfoListAdapter
import com.pelreren.pulsebeating.module.whse.market.buy.TradeFruitActivity
import com.pelreren.pulsebeating.widget.SpaceItemDecoration

/**
 * 买入果品
 */
class SellFragment : BaseFragment<SellBinding, SellViewModel>() {

    /**
     * Price bounds, fid and the time window are held here and copied into fruitParam only by
     * fillParams, so changing them alone does not affect the next request.
     */
    var priceStart: Float = 0f//果品最低参考价
    var priceEnd: Float = 0f//果品最高参考价

    lateinit var buyInfoListAdapter: BuyInfoListAdapter
    var fid: Int = 0//果品种类
    var createTimeStart: Long = 0//时间起始
    var createTimeEnd: Long = 0//时间结束
    /**
     * Sent with every request: fillParams and the refresh, load-more and sort callbacks all copy
     * it into fruitParam.
     */
    var orderType: Int = 2
    /**
     * Only used to prefill the filter dialog; it is never copied into fruitParam.
     */
    var fruitType: String = ""
    var publishType: String = ""//投放类型
    /**
     * Not sent with the request; only compared with the size of the returned page to decide the
     * value passed to smartRefreshLayout.setNoMoreData.
     */
    var pageSize = 10//每页条数
    val fruitParam = BuyFruitParamBean()//买入果品请求参数
    /**
     * Seeds fruitParam.priceSort in fillParams; the sort callback in initData writes fruitParam
     * from the view model's observable instead of this field.
     */
    var priceSort: Int = 2

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_sell
    }

    //布局中视图模型变量的 BR id
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun onDestroyView() = super.onDestroyView()

    /**
     * initRecyclerView comes first so the adapter exists before loadFruitList's callback touches
     * it, and fillParams fills fruitParam before the first request.
     */
    override fun initView() {
        super.initView()
        initRecyclerView()
        fillParams()//填充请求参数
        loadFruitList(fruitParam)
        viewModel?.getRichText("market_rule")
    }

    override fun initData() {
        super.initData()
        viewModel?.apply {
            //价格排序
            priceSort?.apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        //先执行数值绑定 然后再此通知 再改变请求参数排序状态
                        fruitParam.priceSort = this@apply.get()
                        // Page 0 makes the success callback call setData, so the resorted results
                        // replace the list instead of being appended.
                        fruitParam.paging = 0
                        fruitParam.orderType = this@SellFragment.orderType
                        loadFruitList(fruitParam)
                        binding.recyclerView.smoothScrollToPosition(0)
                    }
                })
            }
            //规则
            requestRuleDialog?.apply {
                // As with the filter and refresh triggers below, the value is ignored: any change
                // notification on the observable just opens the dialog.
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        openRuleDialog()
                    }
                })
            }
            //筛选
            requestFilterDialog?.apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        openFilterDialog()
                    }
                })
            }
            refreshData?.apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // autoRefresh makes the layout run its refresh listener, which resets
                        // paging and reloads.
                        binding.smartRefreshLayout.autoRefresh()
                    }
                })
            }
        }
    }


    /**
     * 填充请求参数
     */
    fun fillParams() {
        // Recomputed from the clock on every call, so the same publishType yields a window that
        // moves forward with each filter confirm.
        applyTimeRange()
        fruitParam.fid = fid
        fruitParam.priceSort = priceSort
        fruitParam.orderType = orderType
        fruitParam.createTimeStart = createTimeStart
        fruitParam.createTimeEnd = createTimeEnd
        fruitParam.priceStart = priceStart
        fruitParam.priceEnd = priceEnd
    }

    /**
     * Maps publishType to an hour window offset from now, formatting and then parsing each bound
     * back into millis: "短" uses now and 4, "中" 4 and 8, "长" 8 and 12, "非常长" 12 and 24. Any other
     * value, such as the initial one, sets both bounds to 0.
     */
    private fun applyTimeRange() {
        DateUtils.apply {
            when (publishType) {
                "短" -> {
                    createTimeStart = parseMillis(DateUtils.formatNowMillis())
                    createTimeEnd = parseMillis(DateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 4))
                }
                "中" -> {
                    createTimeStart = parseMillis(DateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 4))
                    createTimeEnd = parseMillis(DateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 8))
                }
                "长" -> {
                    createTimeStart = parseMillis(DateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 8))
                    createTimeEnd = parseMillis(DateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 12))
                }
                "非常长" -> {
                    createTimeStart = parseMillis(DateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 12))
                    createTimeEnd = parseMillis(DateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 24))
                }
                else -> {
                    createTimeStart = 0
                    createTimeEnd = 0
                }
            }
        }
    }

    /**
     * 初始化recyclerView
     */

    private fun initRecyclerView() {

        // context!! throws if the fragment is detached, so this must run from initView while the
        // fragment is attached.
        buyInfoListAdapter = BuyInfoListAdapter(context!!)
        binding.apply {
            recyclerView.addItemDecoration(SpaceItemDecoration(40, 50))
            recyclerView.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = buyInfoListAdapter
            }
            buyInfoListAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<FruitBean> {
                override fun onItemClick(t: FruitBean, position: Int) {
                    val bundle = Bundle()
                    // Bundle keys match exactly, so the reading side must use this key with its
                    // leading space.
                    bundle.putSerializable(" TRADEFRUIT", t)
                    navigateTo(TradeFruitActivity::class.java, bundle)
                }
            })
            //刷新回调
            smartRefreshLayout.apply {
                setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        fruitParam.paging = 0//下拉刷新重置
                        fruitParam.orderType = orderType
                        loadFruitList(fruitParam)
                    }
                })
                setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        fruitParam.orderType = orderType
                        // Advanced before the request and rolled back in onFailure: from paging 2
                        // this asks for 3, and a failure returns it to 2 so the next pull retries
                        // page 3.
                        fruitParam.paging = fruitParam.paging + 1
                        loadFruitList(fruitParam)
                    }
                })
            }
        }
    }

    /**
     * 筛选弹窗
     */
    private fun openFilterDialog() {
        // The dialog opens prefilled with the current filter; confirming copies the choices back,
        // lets fillParams rebuild fruitParam including a fresh time window, and restarts at page
        // 0.
        MarketFilterDialog(activity!!,
            this@SellFragment.fruitType, publishType, priceStart, priceEnd,
            object : MarketFilterDialog.FilterCallback {
                override fun onFilterConfirmed(
                    selectedFruitType: String,
                    selectedPublishType: String,
                    selectedFid: Int,
                    lowPrice: Float,
                    highPrice: Float
                ) {
                    fruitType = selectedFruitType
                    publishType = selectedPublishType
                    fid = selectedFid
                    priceStart = lowPrice
                    priceEnd = highPrice
                    fillParams()
                    // fillParams leaves paging untouched, so it is reset here to have the reply
                    // replace the list.
                    fruitParam.paging = 0
                    loadFruitList(fruitParam)
                }

            }).show(true, Gravity.BOTTOM)
    }
    /**
     * 规则弹窗
     */
    private fun openRuleDialog() {
        // Shows nothing while the view model's richText is null; otherwise its title and content
        // fill the dialog.
        viewModel?.richText?.get()?.apply {
            RuleDialog(activity!!, this.title, this.content).show(true, Gravity.BOTTOM)
        }
    }

    /**
     * 加载交易水果数据
     */
    private fun loadFruitList(param: BuyFruitParamBean) {
        // Each shown caller passes fruitParam, so the callbacks reading fruitParam.paging see the
        // same page that was requested.
        MarketOrderService().queryFruitOrders(param,
            object : ApiCallback<FruitData>() {
                override fun onSuccess(data: FruitData) {
                    //结束刷新和加载更多
                    RefreshStateHelper.finishRefreshAndLoadMore(binding.smartRefreshLayout)
                    val list = data.list
                    // Page 0 replaces the adapter's rows, and any higher page appends to them.
                    if (fruitParam.paging == 0) buyInfoListAdapter.setData(
                        list
                    ) else buyInfoListAdapter.addData(list)
                    // A short page ends load-more: with pageSize 10, a page of 7 rows sets
                    // no-more-data to true, while a full 10 keeps it enabled.
                    binding.smartRefreshLayout.setNoMoreData(data.list.size < pageSize)
                }

                override fun onFailure(apiException: ApiException) {
                    super.onFailure(apiException)
                    // Undo the increment from load-more so the failed page is asked for again; at
                    // page 0 there is nothing to undo.
                    if (fruitParam.paging > 0) fruitParam.paging = fruitParam.paging - 1
                    //结束刷新和加载更多
                    RefreshStateHelper.finishRefreshAndLoadMore(binding.smartRefreshLayout)
                }
            }, this//自动进行生命周期管理
        )
    }
}
