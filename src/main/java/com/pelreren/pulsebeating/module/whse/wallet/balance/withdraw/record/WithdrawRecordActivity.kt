/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. A refresh resets
 * page to 0 and a load-more increments it, and both ask the view model for that page. Results come
 * back through the view model's data LiveData. The observer stops the refresh indicators, then
 * either replaces the adapter contents (page 0, showing a "no data" placeholder when the list is
 * empty) or appends to them. It turns off load-more once a page comes back short.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.record

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.id.ViewIdResources
import app.share.wechat.RefreshStateHelper
import com.pelreren.pulsebeating.BR
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.WithdrawRecordBinding
import com.pelreren.pulsebeating.model.vo.bean.WithdrawRecordBean

/**
 * 说明: 提现记录
 */
class WithdrawRecordActivity : BaseMVVMActivity<WithdrawRecordBinding, WithdrawRecordViewModel>() {

    private lateinit var mAdapter: WithdrawRecordAdapter

    private var page: Int = 0
    private val pageSize: Int = 10

    /**
     * Set once the placeholder ViewStub has been inflated; a ViewStub can be inflated only once,
     * so later empty results only make it visible again.
     */
    private var noDataShown = false

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(j: RefreshLayout) {
                page = 0
                loadRecords()
            }
        })

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(j: RefreshLayout) {
                // The page number goes up before the request, so the request fetches the next
                // page.
                page++
                loadRecords()
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = WithdrawRecordAdapter(this)
        binding.recyclerView.adapter = mAdapter
        // First load, with page still at 0.
        loadRecords()
    }

    override fun initData() {
        viewModel?.apply {
            data.observe(this@WithdrawRecordActivity, object : Observer<ArrayList<WithdrawRecordBean>> {
                override fun onChanged(list: ArrayList<WithdrawRecordBean>) {
                    // Called on every result, including the empty list sent on error, so neither
                    // indicator is left spinning.
                    RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
                    // Page 0 means an initial load or a refresh, so the list is replaced rather
                    // than appended to.
                    if (page == 0){
                        if (list.isEmpty()){
                            binding.noDataStub.viewStub?.apply {
                                if (noDataShown){
                                    visibility = View.VISIBLE
                                }else{
                                    layoutResource = R.layout.layout_no_data
                                    setOnInflateListener { stub, inflated ->
                                        noDataShown = true
                                    }
                                    inflate().findViewById<TextView>(ViewIdResources.tvContent).text = "暂无记录"
                                }
                            }
                        }else{
                            binding.noDataStub.viewStub?.visibility = View.GONE
                        }
                        mAdapter.setData(list)
                    }else{
                        mAdapter.addData(list)
                    }
                    // With pageSize 10, a page of 7 items disables load-more, while a full page of
                    // 10 leaves it enabled.
                    binding.refreshLayout.setNoMoreData(list.size < pageSize)
                }
            })
        }
    }

    private fun loadRecords(){
        // If viewModel is null, nothing is requested and no result ever arrives.
        viewModel?.recordList(page,pageSize)
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_withdraw_record
    }

    // data binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
