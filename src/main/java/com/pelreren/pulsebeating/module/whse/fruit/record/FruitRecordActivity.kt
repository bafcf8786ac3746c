/*
 * Shows a paged list of change records for one fruit, whose id arrives in the launching intent's
 * extras. Pull-to-refresh resets `page` to 0 and load-more increments it. Both then ask the view
 * model for that page, and the result comes back through its observed `data` LiveData. When a
 * result arrives, the observer reads the shared `page` field to choose between replacing and
 * appending adapter rows. On the first page it also shows or hides the empty-state stub. A result
 * shorter than `pageSize` switches off further loading.
 */
package com.pelreren.pulsebeating.module.whse.fruit.record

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
import com.pelreren.pulsebeating.databinding.FruitRecordBinding
import com.pelreren.pulsebeating.model.vo.bean.FruitRecordBean

class FruitRecordActivity : BaseMVVMActivity<FruitRecordBinding, FruitRecordViewModel>() {

    // set once the empty-state stub has been inflated, so later empty pages only show it again
    private var stubInflated = false

    private lateinit var mAdapter: FruitRecordAdapter
    private var page = 0
    private var fruitId = -1
    private val pageSize = 10

    override fun initParam() {
        // -1 stands for a missing intent or extras bundle and makes the screen close.
        fruitId = intent?.extras?.getInt("fruitId") ?: -1
        if (fruitId == -1) {
            finish()
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fruit_record
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // The view model must hold the id before the first `loadRecords` call below.
        viewModel?.fruitId = fruitId

        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 0 makes the observer replace the list and re-check the empty
                // state instead of appending.
                page = 0
                loadRecords()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and the observer reads this same field
                // when the result arrives, so a non-zero page leads to `addData`.
                page++
                loadRecords()
            }
        })
        binding.recyclerView.run {
            layoutManager =
                    LinearLayoutManager(
                            this@FruitRecordActivity
                    )
            adapter =
                    FruitRecordAdapter(
                            this@FruitRecordActivity
                    ).also { this@FruitRecordActivity.mAdapter = it }
        }
        loadRecords()
    }

    override fun initData() {
        viewModel?.data?.observe(this, object : Observer<ArrayList<FruitRecordBean>> {
            override fun onChanged(list: ArrayList<FruitRecordBean>) {
                RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
                // Only the first page decides whether the empty-state view is shown.
                if (page == 0) {
                    if (list.isEmpty()) {
                        if (!stubInflated) {
                            binding.noDataStub.run {
                                viewStub?.apply {
                                    this.layoutResource = R.layout.layout_no_data
                                    // A ViewStub inflates only once, so the flag sends later empty
                                    // first pages to the VISIBLE branch instead.
                                    this.setOnInflateListener { _, _ -> stubInflated = true }

                                    this.inflate()
                                            .findViewById<TextView>(ViewIdResources.tvContent)
                                            .apply {
                                                text = "暂无记录"
                                            }

                                }
                            }
                        } else {
                            binding.noDataStub.viewStub?.visibility = View.VISIBLE
                        }
                    } else {
                        // A non-empty first page hides the stub if it was shown earlier.
                        binding.noDataStub.viewStub?.visibility = View.GONE
                    }
                    mAdapter.setData(list)
                } else {
                    // Later pages only append and leave the empty-state view alone.
                    mAdapter.addData(list)
                }

                // With `pageSize` 10, a page of 7 turns load-more off, while a full page of 10
                // leaves it on. An error reaches this point as an empty list, which also turns
                // load-more off.
                binding.refreshLayout.setNoMoreData(list.size < pageSize)
            }

        })
    }

    private fun loadRecords() {
        viewModel?.recordList(page, pageSize)
    }

}
