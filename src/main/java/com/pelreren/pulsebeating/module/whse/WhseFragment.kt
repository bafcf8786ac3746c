/*
 * Hosts the warehouse screen: a two-column grid of feature tiles fed by WhseViewModel.modelData,
 * plus user figures bound through the layout to the view model. initView sets up pull-to-refresh,
 * the grid and tile clicks, then has the view model build the menu and compute the user figures.
 * initData connects modelData to the adapter. Pull-to-refresh goes through RxBus instead of
 * calling the view model directly. Tile taps route by the tile's tag and open a screen only when a
 * user is logged in.
 */
package com.pelreren.pulsebeating.module.whse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hwangjr.rxbus.RxBus
import app.account.AccountManager
import app.rx.showCenterToast
import com.pelreren.core.ui.fragment.BaseFragment
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.databinding.WarehouseBinding
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.module.whse.fruit.order.list.OrderListActivity
import com.pelreren.pulsebeating.module.whse.funfair.FunfairActivity
import com.pelreren.pulsebeating.module.whse.invite.InvitingActivity
import com.pelreren.pulsebeating.module.whse.market.TradeMarketActivity
import com.pelreren.pulsebeating.module.whse.shop.DongShopActivity
import com.pelreren.pulsebeating.module.whse.taskcenter.TaskCenterActivity
import com.pelreren.pulsebeating.widget.SpaceItemDecoration

public class WhseFragment : BaseFragment<WarehouseBinding, WhseViewModel>(){

    /**
     * Lazy caches its first result, so if this is first read while the fragment has no context it
     * stays null and the grid never gets an adapter; the first read shown is in initView.
     */
    val mAdapter: WhseModelAdapter? by lazy {
        context?.let { WhseModelAdapter(it) }
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // The spinner is stopped at once, not when data returns. The refresh itself is the
                // "refresh_user_data" post, which WhseViewModel.updateUserInfo subscribes to; it
                // recomputes the figures from the locally stored user.
                binding.refreshLayout.isRefreshing = false
                RxBus.get().post("refresh_user_data",Event.MessageEvent())
            }
        })
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(40, 0))
        binding.recyclerView.adapter = mAdapter
        // Dispatches on the same tags that WhseViewModel.initFunModel maps to backgrounds. Each
        // listed tag requires login and otherwise shows a centered toast. A tag not listed here
        // does nothing when tapped.
        mAdapter?.mItemClickListener =object :BaseRecyclerViewAdapter.OnItemClickListener<AppSettingsData.MenueBean>{
            override fun onItemClick(item: AppSettingsData.MenueBean, position: Int) {
                when(item.tag){
                    "market" ->{
                        if (AccountManager.instance.isLoggedIn()) {
                            navigateTo(TradeMarketActivity::class.java)
                        } else {
                            showCenterToast("请先登录")
                        }

                    }
                    "invite" ->{
                        if (AccountManager.instance.isLoggedIn()) {
                            navigateTo(InvitingActivity::class.java)
                        } else {
                            showCenterToast("请先登录")
                        }

                    }
                    "funfair" ->{
                        if (AccountManager.instance.isLoggedIn()) {
                            navigateTo(FunfairActivity::class.java)
                        } else {
                            showCenterToast("请先登录")
                        }

                    }
                    "task" ->{
                        if (AccountManager.instance.isLoggedIn()) {
                            navigateTo(TaskCenterActivity::class.java)
                        } else {
                            showCenterToast("请先登录")
                        }

                    }
                    "carriage" ->{
                        if (AccountManager.instance.isLoggedIn()) {
                            navigateTo(OrderListActivity::class.java)
                        } else {
                            showCenterToast("请先登录")
                        }

                    }
                    "store" ->{
                        if (AccountManager.instance.isLoggedIn()) {
                            navigateTo(DongShopActivity::class.java)
                        } else {
                            showCenterToast("请先登录")
                        }

                    }

                }
            }
        }
        // Inside apply both calls resolve to the view model's methods, not to this fragment's
        // initData. initFunModel publishes the cached menu and initData fills the balance fields.
        viewModel?.apply {
            //获取功能模块
            initFunModel()
            initData()
        }
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_whse
    }

    override fun getVariableId(): Int {
        // binding variable id of the view model
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel?.apply {
            // Each emitted list replaces the adapter's data. LiveData also delivers its latest
            // value when an observer becomes active, so a menu set by initFunModel before this
            // registration still reaches the grid.
            modelData.observe(this@WhseFragment, object : Observer<ArrayList<AppSettingsData.MenueBean>> {
                override fun onChanged(t: ArrayList<AppSettingsData.MenueBean>) {
                    mAdapter?.setData(t)
                }
            })
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
