/*
 * Shows a paged, filterable list of buy orders and reloads it whenever the sort, the filters, a
 * pull refresh or a load-more changes the query. Sort and filter choices are first copied into the
 * fragment's fields. buildParam then copies those fields into the one shared queryParam and resets
 * it to page 0, and loadFruits sends it to MarketOrderService. On page 0 the response replaces the
 * adapter's items, and on later pages it is appended. Callbacks on the view model's observables
 * open the rule or filter dialog or start a pull refresh.
 */
package com.pelreren.pulsebeating.module.whse.market.buy

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.market.MarketFilterDialog
import app.dialog.rule.RuleDialog
import app.network.ApiCallback
import app.network.api.MarketOrderService
import app.share.wechat.DateUtils
import app.share.wechat.RefreshStateHelper
import c.q.a.net.error.ApiException
import com.pelreren.pulsebeating.BR
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelreren.core.ui.fragment.BaseFragment
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.databinding.BuyBinding
import com.pelreren.pulsebeating.model.vo.bean.BuyFruitParamBean
import com.pelreren.pulsebeating.model.vo.bean.FruitBean
import com.pelreren.pulsebeating.model.vo.result.FruitData
import com.pelreren.pulsebeating.widget.SpaceItemDecoration

class BuyFragment : BaseFragment<BuyBinding, BuyViewModel>() {
    var priceStart = 0.0f
    var priceEnd = 0.0f //出价金额区间
    lateinit var buyInfoListAdapter: BuyInfoListAdapter // 买列表适配
    /**
     * Fruit id filter. It is set only from the filter dialog's fruitId and is copied into
     * queryParam.fid by buildParam.
     */
    var fid = 0
    /**
     * applyTimeRange fills both bounds from publishType, and both stay 0 when no known band is
     * chosen.
     */
    private var createTimeStart = 0L
    private var createTimeEnd = 0L
    val orderType = 1 //0出售 1 购买
    /**
     * Together with publishType, this holds the filter dialog's last choice and is passed back so
     * the dialog reopens with it. publishType also picks the time window in applyTimeRange.
     */
    var fruitType = ""
    var publishType = ""
    /**
     * A page with fewer rows than this is taken as the last one, as checked in loadFruits.
     */
    val pageSize = 10
    val queryParam = BuyFruitParamBean() // 查询参数
    /**
     * Kept in step with the view model's priceSort by the callback in initViewObservable, and the
     * default 2 is sent until that value changes.
     */
    var priceSort = 2
    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_buy
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * 初始化Databing控件属性
     */
    override fun initView() {
        super.initView()
        // The adapter has to exist before the first load, because loadFruits' success callback
        // writes into the lateinit buyInfoListAdapter.
        initViews()
        buildParam()
        loadFruits(queryParam)
        // Fills the text the rule dialog reads; if richText is still null when the dialog is
        // requested, nothing is shown.
        viewModel?.getRichText("market_rule")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.priceSort?.apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The new sort goes into the field first, because buildParam reads the fields
                    // and not the view model.
                    this@BuyFragment.priceSort = this@apply.get()
                    buildParam()
                    loadFruits(queryParam)
                    // A sort change reloads from page 0, so the list is scrolled back to the top.
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            })
        }
        viewModel?.requestRuleDialog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showRuleDialogContent()
            }
        })
        viewModel?.requestFliterDialog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showFilterDialogContent()
            }
        })
        viewModel?.refreshData?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // autoRefresh runs the refresh listener set in initViews, which reloads page 0
                // with the current query.
                binding.refreshLayout.autoRefresh()
            }
        })
    }

    private fun buildParam() {
        // The time window is recomputed before the copy below, since it depends on publishType and
        // the current time.
        applyTimeRange()
        queryParam.apply {
            // Any filter or sort change restarts at page 0, so loadFruits replaces the list
            // instead of appending to it.
            this.paging = 0
            this.fid = this@BuyFragment.fid
            this.priceSort = this@BuyFragment.priceSort
            this.orderType = this@BuyFragment.orderType
            this.createTimeStart = this@BuyFragment.createTimeStart
            this.createTimeEnd = this@BuyFragment.createTimeEnd
            this.priceStart = this@BuyFragment.priceStart
            this.priceEnd = this@BuyFragment.priceEnd
        }
    }

    // 按发布时长换算创建时间区间
    private fun applyTimeRange() {
        val dateUtils = DateUtils
        // Each band passes growing hour offsets to DateUtils: 短 spans now to 4, 中 4 to 8, 长 8 to
        // 12 and 非常长 12 to 24.
        when (publishType) {
            "短" -> {
                createTimeStart = dateUtils.parseMillis(dateUtils.formatNowMillis())
                createTimeEnd = dateUtils.parseMillis(dateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 4))
            }

            "中" -> {
                createTimeStart = dateUtils.parseMillis(dateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 4))
                createTimeEnd = dateUtils.parseMillis(dateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 8))
            }

            "长" -> {
                createTimeStart = dateUtils.parseMillis(dateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 8))
                createTimeEnd = dateUtils.parseMillis(dateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 12))
            }

            "非常长" -> {
                createTimeStart = dateUtils.parseMillis(dateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 12))
                createTimeEnd = dateUtils.parseMillis(dateUtils.formatAfterHours("yyyy-MM-dd HH:mm:ss.S", 24))
            }

            else -> {
                createTimeStart = 0L
                createTimeEnd = 0L
            }
        }
    }


    private fun initViews() {
        buyInfoListAdapter = BuyInfoListAdapter(context!!)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(40, 50))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = buyInfoListAdapter
        buyInfoListAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<FruitBean> {
            override fun onItemClick(item: FruitBean, position: Int) {
                val bundle = Bundle()
                bundle.putSerializable(" TRADEFRUIT", item)
                navigateTo(TradeFruitActivity::class.java, bundle)
            }
        })
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull refresh resets only paging and orderType. The filters and the time window
                // stay as the last buildParam left them, so the window is not moved forward to the
                // current time.
                queryParam.paging = 0
                queryParam.orderType = orderType
                loadFruits(queryParam)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, and onError steps it back so a failed
                // load-more asks for the same page again.
                queryParam.paging++
                queryParam.orderType = orderType
                loadFruits(queryParam)
            }
        })
    }

    private fun showFilterDialogContent() {
        MarketFilterDialog(
            activity!!,
            fruitType,
            publishType,
            priceStart,
            priceEnd,
            object : MarketFilterDialog.FilterCallback {
                override fun onFilterConfirmed(
                    fruitType: String,
                    publishType: String,
                    fruitId: Int,
                    lowPrice: Float,
                    highPrice: Float
                ) {
                    this@BuyFragment.fruitType = fruitType
                    this@BuyFragment.publishType = publishType
                    // The dialog's values are stored in fields so buildParam picks them up and the
                    // dialog reopens with them.
                    this@BuyFragment.fid = fruitId
                    this@BuyFragment.priceStart = lowPrice
                    this@BuyFragment.priceEnd = highPrice
                    buildParam()
                    loadFruits(queryParam)
                }
            }).show(true, Gravity.BOTTOM)
    }

    private fun showRuleDialogContent() {
        viewModel?.richText?.get()?.let {
            RuleDialog(activity!!,it.title,it.content).show(true,Gravity.BOTTOM,true)
        }
    }

    private fun loadFruits(params: BuyFruitParamBean) {
        val service = MarketOrderService()
        service.queryFruitOrders(params, object : ApiCallback<FruitData>() {
            override fun onSuccess(data: FruitData) {
                // Both indicators are closed because this one callback serves refresh, load-more
                // and direct loads alike.
                RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
                val list = data.list
                // This reads the shared queryParam rather than params; every caller passes
                // queryParam, so they are the same object.
                if (queryParam.paging == 0) {
                    buyInfoListAdapter.setData(list)
                } else {
                    buyInfoListAdapter.addData(list)
                }
                // For example, 7 rows with pageSize 10 marks the end and stops further load-more,
                // while exactly 10 rows leaves it open even if nothing follows.
                binding.refreshLayout.setNoMoreData(data.list.size < pageSize)
            }
            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                // Only load-more pages are rolled back, so a failure on page 0 keeps paging at 0.
                if (queryParam.paging > 0) queryParam.paging--
                RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
            }
        }, this)
    }
}
