/*
 * Lists the user's friends in a paged, pull-to-refresh list. initViews wires the adapter and the
 * refresh listener before loadFriends asks for the first page. onRefresh and onLoadMore set
 * pageIndex before calling loadFriends again. The request callback replaces rows on page 0,
 * appends them on later pages, updates the view model's nodata flag and ends the refresh
 * animation.
 */
package com.pelreren.pulsebeating.module.whse.invite

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreren.pulsebeating.BR
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.FriendBinding
import com.pelreren.pulsebeating.model.vo.bean.FriendBean
import com.pelreren.pulsebeating.model.vo.result.ListData
import app.network.api.UserInfoApi
import app.network.ApiCallback
import app.share.wechat.RefreshStateHelper
import c.q.a.net.error.ApiException

/**
 * @description: 好友关系
 *
 */
class FriendsActivity : BaseMVVMActivity<FriendBinding, FrientViewModel>(),
    OnRefreshLoadMoreListener {

    /**
     * Zero-based page sent to getFriendList. After a failed later page, onError steps it back so
     * the next load-more asks for the same page.
     */
    var pageIndex: Int = 0
    val pageSize:Int = 10

    private lateinit var frientAdapter:FrientAdapter


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_friends
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        initViews()
        loadFriends()
    }

    private fun loadFriends(){
        UserInfoApi().getFriendList(pageIndex,pageSize,object :ApiCallback<ListData<FriendBean>>(){
            override fun onSuccess(t: ListData<FriendBean>) {

                RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)

                // onRefresh resets pageIndex to 0 before this runs, so a refresh always replaces
                // the rows instead of appending them.
                if (pageIndex == 0) {
                    frientAdapter.setData(t.list)
                } else {
                    frientAdapter.addData(t.list)
                }
                // The flag comes from the whole list after merging. The binding hides the
                // "暂无好友" view while nodata is true, so it is set when rows exist.
                viewModel?.nodata?.set(frientAdapter.items.isNotEmpty())

                // Fewer than pageSize rows, for example 4 of 10, marks the last page and turns
                // load-more off.
                binding.refreshLayout.setNoMoreData(t.list.size < pageSize)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                if (pageIndex > 0) pageIndex--
                RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
            }
        },this)
    }
    private fun initViews(){
        frientAdapter= FrientAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is disabled on the list, so it does not dispatch nested scroll events
        // to its parents.
        binding.recyclerView.setNestedScrollingEnabled(false)

        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recyclerView.adapter = frientAdapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 0
        loadFriends()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex ++
        loadFriends()
    }
}
