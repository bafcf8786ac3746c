/*
 * Lists the user's messages page by page, with pull-to-refresh and load-more. The page counter
 * lives here: initView and onRefresh load page 0, onLoadMore advances it, and each load asks the
 * view model for pageSize items. Results arrive through messageData. Page 0 replaces the adapter
 * data and shows or hides an empty-state view, while later pages are appended. Tapping a row opens
 * MessageDetailsActivity with the message id.
 */
package com.pelreren.pulsebeating.module.mine.message

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.share.wechat.RefreshStateHelper
import androidx.lifecycle.Observer
import com.pelreren.pulsebeating.BR
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.databinding.MessagesBinding
import com.pelreren.pulsebeating.model.vo.bean.MessageBean
import com.pelreren.pulsebeating.widget.SpaceItemDecoration

class MessagesActivity : BaseMVVMActivity<MessagesBinding, MessagesViewModel>(),
    OnRefreshLoadMoreListener {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_messages
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    private lateinit var messageAdapter: MessageAdapter
    /**
     * Zero-based page index, reset to 0 on refresh and incremented before each load-more request.
     */
    private var page = 0
    /**
     * A page shorter than this marks the end of the list; for example, 7 results with pageSize 10
     * turn load-more off.
     */
    val pageSize = 10
    /**
     * Set by the stub's inflate listener. It chooses between inflating the empty-state layout and
     * only making it visible again, since a ViewStub inflates once.
     */
    private var noDataShown = false

    override fun initView() {
        messageAdapter = MessageAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = messageAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(40, 50))
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        messageAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<MessageBean> {
            override fun onItemClick(item: MessageBean, position: Int) {
                val msgId = item.id
                val bundle = Bundle()
                bundle.putInt("MESSAGE", msgId)
                navigateTo(MessageDetailsActivity::class.java, bundle)
            }
        })
        loadMessages()
    }

    override fun initData() {
        super.initData()
        viewModel?.messageData?.observe(this, Observer {
            // Both the refresh and load-more indicators stop on every result, whichever one
            // triggered it.
            RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
            if (page == 0) {
                if (it.isEmpty()) binding.toolbarStub.viewStub?.apply {
                    if (noDataShown) {
                        this.visibility = View.VISIBLE
                    } else {
                        this.layoutResource = R.layout.layout_message_no_data
                        this.setOnInflateListener { viewStub, inflated ->
                            noDataShown = true
                        }
                        this.inflate()
                    }
                } else binding.toolbarStub.viewStub?.visibility = View.GONE
                // Page 0 replaces the list, so a refresh also drops rows loaded from earlier
                // pages.
                messageAdapter.setData(it)
            } else {
                messageAdapter.addData(it)
            }
            // After a refresh this also turns load-more back on when the first page comes back
            // full.
            binding.refreshLayout.setNoMoreData(it.size < pageSize)
        })
    }

    fun loadMessages() {
        viewModel?.getMessageLst(page, pageSize)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the third load-more after page 0 asks for page 3.
        page++
        loadMessages()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 0 makes the observer take the replace-and-empty-state branch for the coming
        // result.
        page = 0
        loadMessages()
    }
}
