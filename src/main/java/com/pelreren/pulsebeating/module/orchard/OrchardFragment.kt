/*
 * Shows an orchard screen for one pool at a time: tabs built from the configured pool list switch
 * the pool, and a paged tree list is filled from the orchard index service. Refresh, load-more,
 * tab changes, the level filter dialog and the view model's refresh signal all set pageIndex and
 * then call requestOrchardData, which reads curPoolBean, pageIndex, filterIndex and selectedLevels
 * as its query state. Each request carries a sequence number, so only the latest response touches
 * the list, the member and ripe counts and the two notice flippers. Watering goes through the view
 * model and returns via LabourObserver, while harvesting opens a pick dialog that leads to the
 * payment screen.
 */
package com.pelreren.pulsebeating.module.orchard

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.ashokvarma.bottomnavigation.utils.Utils
import com.google.android.material.tabs.TabLayout
import com.pelreren.pulsebeating.BR
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.pelreren.core.ui.fragment.BaseFragment
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.databinding.OrchardBinding
import com.pelreren.pulsebeating.model.vo.bean.OrchardLevelBean
import com.pelreren.pulsebeating.model.vo.bean.OrchardNoticeBean
import com.pelreren.pulsebeating.model.vo.bean.OrchardTreeBean
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.model.vo.result.LabourInfoData
import com.pelreren.pulsebeating.model.vo.result.OrchardIndexData
import com.pelreren.pulsebeating.model.vo.result.PickInfoData
import com.pelreren.pulsebeating.module.orchard.pick.PickPaymentActivity
import com.pelreren.pulsebeating.widget.SpaceItemDecoration

import kotlinx.android.synthetic.main.fragment_orchard.*

import app.account.AccountManager
import app.config.AppConfig
import app.dialog.rule.RuleDialog
import app.model.state.OrchardFilterDialog
import app.model.state.OrchardPickDialog
import app.network.ApiCallback
import app.network.api.OrchardService
import app.rx.showCenterToast
import app.share.wechat.RefreshStateHelper
import c.q.a.net.error.ApiException

class OrchardFragment : BaseFragment<OrchardBinding, OrchardViewModel>() {

    private lateinit var mAdapter: OrchardTreeAdapter

    /**
     * Zero-based page to request next; 0 makes a response replace the adapter data, any higher
     * value appends to it.
     */
    private var pageIndex = 0
    /**
     * A response shorter than this, say 7 items, marks the list as having no more data.
     */
    private val pageSize = 10

    /**
     * Bumped by every requestOrchardData call; a callback whose captured number no longer matches
     * belongs to an outdated request.
     */
    private var requestSeq = 0

    /**
     * Kept so a restarted rotation cancels the previous one and onDestroyView can stop the
     * endlessly repeating animation.
     */
    private var windmillAnimator: ObjectAnimator? = null

    /**
     * Sent with each request together with selectedLevels and handed to the filter dialog;
     * switching pool tabs resets both.
     */
    private var filterIndex: Int = 0

    /**
     * Levels from the latest successful response, offered in the filter dialog; empty until a load
     * succeeds.
     */
    private var levelList: List<OrchardLevelBean> = ArrayList()

    private var selectedLevels = arrayListOf<Int>()

    /**
     * Set in initView before any request; every request, watering and harvest uses its id.
     */
    private lateinit var curPoolBean: AppSettingsData.PoolBean

    private lateinit var poolList: List<AppSettingsData.PoolBean>

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_orchard
    }

    /**
     * The pool list must be loaded before curPoolBean, the tabs and the first request, which all
     * read it; loadSettings()!! throws if no settings are stored and first() throws on an empty
     * pool list.
     */
    override fun initView() {

        //全部果园仓库列表
        poolList = AppConfig.instance.loadSettings()!!.pool

        //当前选中的果园仓库信息
        curPoolBean = poolList.first()

        // 设置自定义动画（2秒旋转一圈）
        startWindmillRotation(binding.ivWindmill)

        //Tab选中监听事件
        initTabs()

        //果树列表
        initTreeList()

        //滚动监听和返回顶事件
        initScrollAndTop()

        //获取Orchard Index 数据
        requestOrchardData()

        //Get Rich Text
        viewModel?.getRichText("orchard_rule")

    }

    /**
     * These callbacks react to any property change, whatever the propertyId; the ones that reload
     * rely on curPoolBean and mAdapter already set by initView.
     */
    override fun initData() {
        viewModel?.apply {
            labourData.observe(this@OrchardFragment, LabourObserver(this, this@OrchardFragment))
            requestRuleDialog.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showRichText()
                }
            })
            requestFilterDialog.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showLevelFilter()
                }
            })
            refreshData.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    pageIndex = 0
                    requestOrchardData()
                }
            })
        }
    }

    private fun initScrollAndTop() {
        // Two thresholds: past 160dp the back-to-top button appears, past 10dp the tab bar turns
        // plain white instead of its top drawable, and both revert when scrolling back.
        binding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {

                // 检查滚动距离决定是否显示按钮
                binding.ivTopping.visibility =
                    if (scrollY > Utils.dp2px(context, 160f)) View.VISIBLE else View.GONE

                if (scrollY > Utils.dp2px(context, 10f)) {
                    binding.tabLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!, R.color.white
                        )
                    )
                } else {
                    binding.tabLayout.setBackgroundResource(R.drawable.orchard_bg_top)
                }
            }
        })

        binding.ivTopping.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, 0) // 平滑回到顶部
        }
    }

    private fun initTreeList() {
        mAdapter = OrchardTreeAdapter(context!!, object : OrchardTreeAdapter.ItemActionListener {

            // The current pool's id and fid are copied onto the tree item before the pick dialog
            // receives it.
            override fun onHarvest(item: OrchardTreeBean) {
                if (AccountManager.instance.isLoggedIn()) {
                    item.pid = curPoolBean.id
                    item.fid = curPoolBean.fid
                    showPickDialog(item)
                } else {
                    showCenterToast("请先登录")
                }
            }

            // The watering result does not come back here; it arrives through labourData and
            // LabourObserver.
            override fun onWater(item: OrchardTreeBean) {
                if (AccountManager.instance.isLoggedIn()) {
                    viewModel?.labour(curPoolBean.id, item.id)
                } else {
                    showCenterToast("请先登录")
                }
            }
        })

        binding.refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageIndex = 0
                    requestOrchardData()
                }
            })

            setOnLoadMoreListener(object : OnLoadMoreListener {
                // The page advances before the request; if it fails, onError steps pageIndex back
                // so the next attempt asks for the same page.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageIndex += 1
                    requestOrchardData()
                }
            })
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context!!)
            addItemDecoration(SpaceItemDecoration(30, 30))
            adapter = mAdapter
        }

    }

    private fun initTabs() {

        // One tab per pool in poolList order, so a tab's position indexes poolList directly;
        // locked pools still get a tab, shown with the lock icon.
        poolList.forEach { item ->
            val tl = binding.tabLayout.newTab().apply {
                customView = layoutInflater.inflate(R.layout.orchard_tips, null)
                customView?.findViewById<TextView>(R.id.tvTitle)?.text = item.name
                customView?.findViewById<ImageView>(R.id.ivLock)?.apply {
                    visibility = if (item.isLockStatus) View.VISIBLE else View.GONE
                }
            }
            binding.tabLayout.addTab(tl)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<TextView>(R.id.tvTitle)?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f) // 使用 SP 单位
                        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) // 设置加粗
                    }
                    findViewById<ImageView>(R.id.ivLine).apply {
                        visibility = View.VISIBLE
                    }
                }
                // The selected style is applied before the null and lock checks, so a locked tab
                // is highlighted too.
                if (tab == null) return
                // For a locked pool, the tab of curPoolBean is selected again; that selection runs
                // this method for an unlocked pool, so filter, page and data are reset and
                // reloaded for the current pool.
                if (poolList[tab.position].isLockStatus) {
                    showCenterToast("该模块暂未开放")
                    binding.tabLayout.getTabAt(poolList.indexOf(curPoolBean))?.select()
                } else {
                    curPoolBean = poolList[tab.position]
                    //切换筛选项
                    filterIndex = 0
                    pageIndex = 0
                    selectedLevels.clear()
                    requestOrchardData()
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<TextView>(R.id.tvTitle)?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f); // 使用 SP 单位
                        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    }
                    findViewById<ImageView>(R.id.ivLine).apply {
                        visibility = View.INVISIBLE
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The first tab is selected automatically when added, before the listener exists, so its
        // selected style is set by hand; curPoolBean already points at the first pool.
        binding.tabLayout.getTabAt(0)?.customView?.apply {
            findViewById<TextView>(R.id.tvTitle)?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f); // 使用 SP 单位
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            findViewById<ImageView>(R.id.ivLine).apply {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * 页面初始化，果树列表等数据
     */
    private fun requestOrchardData() {
        // seq and page are captured so the callbacks can tell whether they belong to the latest
        // request and which page they asked for.
        val seq = ++requestSeq
        val page = pageIndex
        OrchardService().apply {
            getOrchardIndex(curPoolBean.id, pageIndex, pageSize,
                selectedLevels, filterIndex,
                object : ApiCallback<OrchardIndexData>() {
                    override fun onSuccess(data: OrchardIndexData) {
                        // Only the most recent request updates the list.
                        if (seq != requestSeq) return
                        data.apply {
                            //关闭加载动画
                            RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)

                            levelList = data.level
                            viewModel?.apply {
                                orchardMember.set(data.member)
                                ripeNum.set(data.ripe)
                            }

                            // Replace or append is chosen by pageIndex as it stands when the
                            // response arrives.
                            if (pageIndex == 0) {
                                mAdapter.setData(data.list)
                            } else {
                                mAdapter.addData(data.list)
                            }

                            // With pageSize 10, a full page of 10 keeps load-more enabled, while 7
                            // items turn it off.
                            binding.refreshLayout.setNoMoreData(data.list.size < pageSize)

                            // Notices alternate between the two flippers: with five notices,
                            // positions 0, 2 and 4 go to the first and 1 and 3 to the second.
                            val listFirstNotices = arrayListOf<OrchardNoticeBean>()
                            data.notice.forEach {
                                if (data.notice.indexOf(it) % 2 == 0) {
                                    listFirstNotices.add(it)
                                }
                            }
                            val listLastNotices = arrayListOf<OrchardNoticeBean>()
                            data.notice.forEach {
                                if (data.notice.indexOf(it) % 2 != 0) {
                                    listLastNotices.add(it)
                                }
                            }

                            mFlipperView1.showNotices(curPoolBean.fid, listFirstNotices)

                            mFlipperView2.showNotices(curPoolBean.fid, listLastNotices)

                        }
                    }

                    override fun onError(ex: ApiException) {
                        super.onError(ex)
                        // Only the latest request rolls back, and only above page 0: a failed page
                        // 3 sets pageIndex back to 2, while a failed page 0 leaves it at 0.
                        if (seq == requestSeq && page > 0) {
                            pageIndex = page - 1
                        }
                        RefreshStateHelper.finishRefreshAndLoadMore(binding.refreshLayout)
                    }
                }, this@OrchardFragment
            )
        }
    }

    private fun showLevelFilter() {

        // The dialog starts from the current levels, filter and selection; on confirm its list
        // replaces selectedLevels and the list reloads from page 0.
        OrchardFilterDialog(activity!!,
            levelList,
            filterIndex,
            selectedLevels,
            object : OrchardFilterDialog.ConfirmListener {
                override fun onConfirm(selected: ArrayList<Int>, currentFilter: Int) {
                    selectedLevels = selected
                    filterIndex = currentFilter
                    pageIndex = 0
                    requestOrchardData()
                }
            }).show(true, Gravity.BOTTOM)
    }

    private fun showRichText() {
        // Opens only once the rich text requested in initView has been stored in the view model;
        // otherwise nothing shows.
        viewModel?.richText?.get()?.let {
            RuleDialog(activity!!, it.title, it.content).show(true, Gravity.BOTTOM, true)
        }
    }

    private fun showPickDialog(data: OrchardTreeBean) {
        OrchardPickDialog(
            activity = activity!! as RxAppCompatActivity,
            orchardTree = data,
            listener = object : OrchardPickDialog.PickListener {
                override fun onPicked(info: PickInfoData.InfoBean) {
                    val bundle = Bundle().apply {
                        // The chosen pick info travels to PickPaymentActivity as a Serializable
                        // extra under the "data" key.
                        putSerializable("data", info)
                    }
                    navigateTo(PickPaymentActivity::class.java, bundle)
                }
            }, lifecycleProvider = this@OrchardFragment
        ).show(true, Gravity.BOTTOM)
    }

    /**
     * 设置风车的旋转动画
     */
    // 自定义旋转动画（2秒转一圈）
    private fun startWindmillRotation(view: View) {
        // One full turn every 2000 ms at constant speed, restarting forever until cancelled.
        val rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 2000
            interpolator = LinearInterpolator() // 匀速旋转
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            repeatMode = ObjectAnimator.RESTART
        }
        windmillAnimator?.cancel()
        windmillAnimator = rotateAnimator
        rotateAnimator.start()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, since the infinite animation would otherwise keep
        // running on it.
        windmillAnimator?.cancel()
        windmillAnimator = null
        super.onDestroyView()
    }

    /**
     * Holds the fragment itself to reach its adapter; it is registered with the fragment as
     * lifecycle owner in initData.
     */
    class LabourObserver(
        private val model: OrchardViewModel,
        private val fragment: OrchardFragment
    ) : Observer<LabourInfoData> {
        override fun onChanged(data: LabourInfoData?) {
            data?.let {
                // Matches the returned tree by id among the adapter items; if none matches,
                // nothing is updated and no toast appears.
                fragment.mAdapter.items.find { t -> t.id == data.info.id }?.let {
                    it.ripeTime = data.info.ripeTime
                    model.orchardMember.set(data.member)
                    // Only the changed row is redrawn, at the index of the matched item.
                    fragment.mAdapter.notifyItemChanged(fragment.mAdapter.items.indexOf(it))
                    showCenterToast("已浇水")
                }
            }
        }
    }

}
