/*
 * Shows a paged wallet-record list with pull-to-refresh and load-more. Both gestures set pageIndex
 * and then ask DongBRecordViewModel for a page. The observer on its data reads that same pageIndex
 * to decide what to do with the page: it either replaces the rows, showing an empty-state stub
 * when the first page is empty, or appends them.
 */
package com.pelreren.pulsebeating.module.whse.wallet.dongb.record

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.share.wechat.RefreshStateHelper
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.DongBRecordBinding

class DongBRecordActivity : BaseMVVMActivity<DongBRecordBinding, DongBRecordViewModel>() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.activity_dongb_record

    override fun getVariableId(): Int {
        // binding variable id of the view model
        return BR.viewModel
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // Set before the request because the observer reads it to decide between replacing and
            // appending rows.
            pageIndex = 0
            requestRecords()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            requestRecords()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = DongBRecordAdapter(this)
        binding.recyclerView.adapter = mAdapter

        requestRecords()
    }

    override fun initData() {
        // Every emission ends both the refresh and load-more indicators, including the empty list
        // the view model posts on failure.
        viewModel?.data?.observe(this, {
            RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
            if (pageIndex == 0) {
                if (it.isEmpty()) {
                    binding.viewStub.viewStub?.apply {
                        // A ViewStub can be inflated only once, so after the first inflation the
                        // flag switches to just making it visible again.
                        if (noDataShown)
                            visibility = View.VISIBLE
                        else {
                            layoutResource = R.layout.layout_no_data
                            setOnInflateListener { _, _ ->
                                noDataShown = true
                            }
                            inflate().apply {
                                findViewById<TextView>(R.id.tvContent).text = "暂无记录"
                            }
                        }
                    }
                } else {
                    binding.viewStub.viewStub?.visibility = View.GONE
                }
                mAdapter.setData(it)
            } else {
                mAdapter.addData(it)
            }
            // With pageSize 10, a page of 7 disables load-more; a full page of 10 keeps it on, and
            // the next request then decides.
            binding.refreshLayout.setNoMoreData(it.size < pageSize)
        })
    }


    private var noDataShown = false

    private fun requestRecords() {
        viewModel?.recordList(pageIndex, pageSize)
    }

    private val pageSize = 10
    private var pageIndex = 0
    private lateinit var mAdapter: DongBRecordAdapter
}
