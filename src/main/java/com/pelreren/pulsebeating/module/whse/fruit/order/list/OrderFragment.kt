/*
 * Shows a paged list of orders of one type, fetched through OrderViewModel and drawn by
 * OrderAdapter. initView reads the type argument, wires row, button, refresh and load-more
 * callbacks and requests page 0. The orderData observer replaces the list when page is 0 and
 * appends otherwise, so page is state shared between the request side and the result side. Confirm
 * and cancel go through a dialog to the view model, and a change signalled on refreshData resets
 * to page 0 and reloads.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.id.ViewIdResources
import app.share.wechat.RefreshStateHelper
import app.dialog.MessageDialog
import com.pelreren.core.ui.fragment.BaseFragment
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.databinding.OrderBind
import com.pelreren.pulsebeating.model.vo.bean.OrderBean
import com.pelreren.pulsebeating.module.whse.fruit.order.detail.OrderDetailActivity
import com.pelreren.pulsebeating.module.whse.fruit.order.logistics.LogisticsActivity
import com.pelreren.pulsebeating.module.whse.market.TradeMarketActivity
import com.pelreren.pulsebeating.widget.SpaceItemDecoration

class OrderFragment : BaseFragment<OrderBind,OrderViewModel>(){

    /**
     * Created in initView; the orderData observer uses it, so no result may be delivered before
     * initView has run.
     */
    private lateinit var adapter: OrderAdapter
    /**
     * Set by the inflate listener; a ViewStub can inflate only once, so afterwards the stub is
     * only shown or hidden.
     */
    private var noDataShown = false
    /**
     * Sent with every request; 1 applies until initView reads the argument.
     */
    private var type: Int = 1
    /**
     * Zero-based page index: pull-to-refresh and refreshData reset it to 0, and load-more
     * increments it before requesting.
     */
    private var page = 0
    private val pageSize = 10

    override fun initData() {

        // Every delivered list ends both the refresh and load-more animations before the page
        // check decides between replacing and appending.
        viewModel?.orderData?.observe(this, Observer(){
            RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
            // page is read when the result arrives, so an empty first page shows the no-data view,
            // while an empty later page just appends nothing.
            if (page == 0) {
                if (it.isEmpty()){
                    showNoDataView()
                } else {
                    binding.viewStubProxy.viewStub?.visibility = View.GONE
                }
                adapter.setData(it)
            } else {
                binding.viewStubProxy.viewStub?.visibility = View.GONE

                adapter.addData(it)
            }
            // A short page, e.g. 7 items with pageSize 10, marks the end and disables load-more; a
            // full page of 10 keeps it on even if the next page turns out empty.
            binding.refreshLayout.setNoMoreData(it.size < pageSize)
        })

        // Any property change on refreshData restarts from page 0, whatever propertyId is.
        viewModel?.refreshData?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                page = 0
                loadOrders()
            }
        })

    }

    override fun initView() {
        // getInt returns 0 for a missing key when a bundle exists, so the 1 fallback only applies
        // when there are no arguments at all.
        type = arguments?.getInt("type") ?: 1
        // context!! throws if the fragment is not attached when the view is set up.
        adapter = OrderAdapter(this.context!!)
        adapter.listener = object : OrderAdapter.OnOrderActionListener{
            override fun onConfirmReceipt(orderBean: OrderBean) {
                showConfirmReceiptDialog(orderBean.orderId)
            }

            override fun onCancel(orderBean: OrderBean) {
                showCancelDialog(orderBean.orderId)
            }

            override fun onViewLogistics(orderBean: OrderBean) {
                val bundle = Bundle()
                bundle.putString("orderId",orderBean.orderId)
                navigateTo(LogisticsActivity::class.java,bundle)
            }
        }
        // Tapping anywhere on a row opens the detail screen, passing the order id under the key
        // orderId.
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<OrderBean> {
            override fun onItemClick(item: OrderBean, position: Int) {
                val bundle = Bundle()
                bundle.putString("orderId",item.orderId)
                navigateTo(OrderDetailActivity::class.java,bundle)
            }
        })

        // page is incremented before loadOrders, so the request asks for the next page.
        binding.refreshLayout.setOnLoadMoreListener {
            page ++
            loadOrders()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadOrders()
        }

        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.addItemDecoration(SpaceItemDecoration(40, 40))
        binding.recycleView.adapter = adapter
        // First request, for page 0, once the list and callbacks are wired.
        loadOrders()
    }
    private fun loadOrders(){
        // Sends the current page, size and type; results come back through orderData, not as a
        // return value.
        viewModel?.getOrderDetail(page,pageSize,type)
    }

    private fun showNoDataView(){
        binding.viewStubProxy.viewStub?.run {
            if (noDataShown){
                visibility = View.VISIBLE
            }else{
                layoutResource = R.layout.layout_no_data
                // Setting noDataShown here sends later calls down the visibility branch instead of
                // inflating a second time.
                setOnInflateListener { stub, inflated ->
                    noDataShown = true
                }
                val view = inflate()
                view.findViewById<TextView>(ViewIdResources.tvContent).text = "你还没有相关的订单"
                view.findViewById<ImageView>(ViewIdResources.ivIcon).setImageResource(R.drawable.order_nodata)
                view.findViewById<TextView>(ViewIdResources.tvJump).text = "去集市逛逛"
                view.findViewById<TextView>(ViewIdResources.tvJump).visibility = View.VISIBLE
                view.findViewById<TextView>(ViewIdResources.tvJump).setOnClickListener {
                    val bundle = Bundle()
                    // The market screen receives 1 under the key page.
                    bundle.putInt("page",1)
                    navigateTo(TradeMarketActivity::class.java,bundle)
                }
            }
        }
    }
    /**
     * Only the positive button acts: it asks the view model to confirm receipt for this order id;
     * the negative button just gets its label.
     */
    private fun showConfirmReceiptDialog(orderId: String){
        val dialog = MessageDialog(context!!)
        dialog.show("收货提示", "确认货物已签收？")
        dialog.setPositiveButton("已签收") {
            viewModel?.confirmReceipt(orderId)
        }
        dialog.setNegativeButton("未签收")
    }
    /**
     * The positive button asks the view model to cancel this order id; the negative button only
     * gets its label.
     */
    private fun showCancelDialog(orderId: String){
        val dialog = MessageDialog(context!!)
        dialog.show("取消提示", "您确定要取消预约吗？")
        dialog.setPositiveButton("是的") {
            viewModel?.cancelOrder(orderId)
        }
        dialog.setNegativeButton("考虑一下")
    }
    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_order
    }
    override fun getVariableId() = BR.viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores type under the same key that initView reads back.
         */
        fun newInstance(type: Int): Fragment {
            val fragment: Fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
