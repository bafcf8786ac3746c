/*
 * Shows a stage's personal play records in a paged, pull-to-refresh list. initParam reads the
 * stage id from the intent and closes the screen when it is missing, and initView sets up the list
 * and asks for the first page. Refresh resets pageIndex to 0 and load-more increments it, and both
 * then call loadRecords. Its callback replaces the adapter's rows for page 0 and appends them for
 * later pages, so pageIndex is the state shared between the listener callbacks and the request
 * callback.
 */
package com.pelreren.pulsebeating.module.whse.funfair.record

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreren.pulsebeating.BR
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.PersonalRecords
import com.pelreren.pulsebeating.model.vo.bean.PersonPlayRecordBean
import com.pelreren.pulsebeating.model.vo.result.ListData
import kotlinx.android.synthetic.main.activity_personal_records.*
import app.network.api.FunfairService
import app.network.ApiCallback
import app.share.wechat.RefreshStateHelper
import c.q.a.net.error.ApiException

/**
 * <pre>
 * @description: 个人记录
 *
 * </pre>
 */
class PersonalRecordsActivity : BaseMVVMActivity<PersonalRecords,PersonalRecordsViewModel>(),OnRefreshLoadMoreListener {
    private lateinit var personalRecordAdapter: PersonalRecordAdapter
    /**
     * Zero-based page number sent with each request. onRefresh and onLoadMore change it before the
     * request, and onError steps it back.
     */
    private var pageIndex: Int = 0
    private val pageSize:Int = 10
    private var stageId :Int = -1
    /**
     * Set by the no-data stub's inflate listener, so later calls show the inflated view instead of
     * inflating again.
     */
    private var noDataVisible: Boolean = false

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personal_records
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        initRecyclerView()
        loadRecords()
    }

    override fun initParam() {
        // -1 is both the default and the marker for a missing STAGE_ID extra, so a launch without
        // it finishes the activity.
        stageId = this.intent.getIntExtra("STAGE_ID",-1)
        if (stageId==-1){
            finish()
        }
    }

    private fun updateNoDataView() {
        binding.noData.viewStub?.apply {
            if (noDataVisible) {
                visibility = View.VISIBLE
            } else {
                layoutResource = R.layout.layout_no_data
                setOnInflateListener { _, _ ->
                    noDataVisible = true
                }
                // Inflating replaces the stub with layout_no_data, and the empty-list text is
                // written into its tvContent.
                inflate().findViewById<TextView>(R.id.tvContent).text = "暂无记录"
            }
        }
    }

    private fun loadRecords(){
        FunfairService().getPersonPlayRecords(pageIndex,pageSize,stageId,object :ApiCallback<ListData<PersonPlayRecordBean>>(){
            override fun onSuccess(t: ListData<PersonPlayRecordBean>) {
                RefreshStateHelper.finishRefreshAndLoadMore(smartrefreshlayout)
                // Only the first page decides the empty view, so an empty later page keeps the
                // rows already shown.
                if (pageIndex == 0) {
                    if (t.list.isNullOrEmpty()){
                        updateNoDataView()
                    }else{
                        binding.noData.viewStub?.apply {
                            visibility = View.GONE
                        }
                    }
                    personalRecordAdapter.setData(t.list)
                } else {
                    personalRecordAdapter.addData(t.list)
                }

                // A short page marks the end. With pageSize 10, a page of 7 rows turns further
                // load-more off, while a full page of 10 leaves it on.
                smartrefreshlayout.setNoMoreData(t.list.size < pageSize)
            }

            // On error the list is left as it was, a failed later page is stepped back so it is
            // requested again, and the refresh state is stopped.
            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                if (pageIndex > 0) {
                    pageIndex--
                }
                RefreshStateHelper.finishRefreshAndLoadMore(smartrefreshlayout)
            }
        },this)
    }

    private fun initRecyclerView(){
        personalRecordAdapter= PersonalRecordAdapter(this@PersonalRecordsActivity)
        personRecord.layoutManager = LinearLayoutManager(this)
        personRecord.adapter = personalRecordAdapter
        smartrefreshlayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        loadRecords()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 0
        loadRecords()
    }

    companion object
}
