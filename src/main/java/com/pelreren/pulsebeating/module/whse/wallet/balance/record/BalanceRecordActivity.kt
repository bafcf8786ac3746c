/*
 * Shows a paged list of wallet balance records with pull-to-refresh and load-more. Each gesture
 * sets pageIndex and asks the view model for that page. The view model posts every result to one
 * LiveData, and the observer here routes it by reading pageIndex when the result arrives. Page 0
 * replaces the list and switches the empty-state stub on or off, while any later page is appended.
 * This relies on pageIndex not changing between a request and its result.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.record

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.BalanceRecordBinding
import app.resource.id.ViewIdResources
import app.share.wechat.RefreshStateHelper

class BalanceRecordActivity : BaseMVVMActivity<BalanceRecordBinding, BalanceRecordViewModel>() {

    private lateinit var mAdapter: BalanceRecordAdapter

    /**
     * Every request asks for 10 rows, and a result shorter than 10 turns load-more off.
     */
    private val pageSize = 10
    private var pageIndex = 0

    /**
     * Set once the stub has inflated, so later empty results show the inflated view again instead
     * of inflating the stub a second time.
     */
    private var noDataShown = false

    override fun getVariableId() = BR.viewModel

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_balance_record
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // Going back to page 0 makes the observer replace the list instead of appending to it.
            pageIndex = 0
            loadRecords()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Raised before the request, so the observer takes the append branch for this result.
            pageIndex++
            loadRecords()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = BalanceRecordAdapter(this)
        binding.recyclerView.adapter = mAdapter
        // The first load asks for page 0 as soon as the list is ready.
        loadRecords()
    }

    override fun initData() {
        viewModel?.data?.observe(this, Observer {
            // Both spinners stop for every result, and an error also arrives here as an empty
            // list.
            RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
            if (pageIndex == 0) {
                if (it.isEmpty()) {
                    binding.noDataStub.viewStub?.let { viewStub ->
                        if (viewStub != null) {
                            if (noDataShown) {
                                viewStub.visibility = View.VISIBLE
                            } else {
                                // The layout has to be set before inflate() runs.
                                viewStub.layoutResource = R.layout.layout_no_data
                                viewStub.setOnInflateListener { _, inflated ->
                                    noDataShown = true
                                }
                                val inflate = viewStub.inflate()
                                inflate.findViewById<TextView>(ViewIdResources.tvContent)
                                    .text = "暂无记录"
                            }
                        }
                    }
                } else {
                    binding.noDataStub.viewStub?.let { viewStub ->
                        if (viewStub != null) {
                            viewStub.visibility = View.GONE
                        }
                    }
                }
                mAdapter.setData(it)
            } else {
                mAdapter.addData(it)
            }
            // a page shorter than pageSize is the last one
            binding.refreshLayout.setNoMoreData(it.size < pageSize)
        })
    }


    private fun loadRecords() {
        viewModel?.recordList(pageIndex, pageSize)
    }

}
