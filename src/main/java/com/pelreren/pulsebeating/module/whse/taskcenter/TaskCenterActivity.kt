/*
 * Task center screen with a banner carousel, a list of newcomer tasks and a list of daily tasks,
 * all fed by the view model's LiveData and observable fields. initView builds the adapters and
 * scroll listeners, then asks the model to load; initData subscribes to the slides, both task
 * lists and the open and refresh flags. Tapping a task acts on its taskStatus: 2 shows a toast, 1
 * claims the award through the model, and 0 goes through jumpToPage, which maps a tag string to a
 * screen. Banner slides of type "function" use that same routing.
 */
package com.pelreren.pulsebeating.module.whse.taskcenter

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.rx.showCenterToast
import app.share.wechat.GlideImageLoader
import com.ashokvarma.bottomnavigation.utils.Utils
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.TaskCenterBinding
import com.pelreren.pulsebeating.model.vo.bean.CommonWebBean
import com.pelreren.pulsebeating.model.vo.bean.DailyBean
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.NoobBean
import com.pelreren.pulsebeating.model.vo.bean.SlideBean
import com.pelreren.pulsebeating.module.common.web.CommonWebActivity
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.user.cert.CertUserActivity
import com.pelreren.pulsebeating.module.user.edit.ChangePhoneNumberActivity
import com.pelreren.pulsebeating.module.user.manager.AccountManageActivity
import com.pelreren.pulsebeating.module.user.manager.bank.BankCardActivity
import com.pelreren.pulsebeating.module.whse.invite.InvitingActivity
import com.pelreren.pulsebeating.module.whse.market.TradeMarketActivity
import com.pelreren.pulsebeating.module.whse.market.buy.PublishBuyActivity
import com.pelreren.pulsebeating.module.whse.shop.DongShopActivity
import com.pelreren.pulsebeating.module.whse.wallet.balance.recharge.RechargeActivity
import com.youth.banner.listener.OnBannerListener

/**
 * Acts as its own banner click listener, so OnBannerClick receives the index of the tapped slide.
 */
class TaskCenterActivity : BaseMVVMActivity<TaskCenterBinding, TaskCenterModel>(), OnBannerListener {


    /**
     * Both adapters are lateinit and are used by the list observers, so initAdapters must run
     * before the first list arrives.
     */
    private lateinit var newBeakAdapter: NewBeeTaskAdapter
    private lateinit var dailyAdapter: DailyTaskAdapter

    override fun OnBannerClick(position: Int) {
        val bundle = Bundle()
        // Checking against the current slide count makes a stale index, or a null slide list
        // (count 0), do nothing.
        if (position < (viewModel?.sliderImages?.value?.size ?: 0)) {
            val bean = viewModel?.sliderImages?.value?.get(position)
            // Slide types other than "function" and "url" are ignored.
            when (bean?.type) {
                "function" -> {
                    jumpToPage(bean.tag)
                }
                "url" -> {
                    // For a "url" slide, the tag is used as the web address and the title as the
                    // page title.
                    bundle.putSerializable("COMMONBEAN", CommonWebBean(bean.title, bean.tag))
                    navigateTo(CommonWebActivity::class.java, bundle)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Adapters and listeners are wired before the model starts loading, so results never find
        // an uninitialised adapter.
        initAdapters()
        initListeners()
        viewModel?.initData()
    }

    override fun initData() {
        super.initData()
        // Each new slide list fully reconfigures and restarts the banner: image urls come from
        // each SlideBean, and the delay is 3000 ms per slide.
        viewModel?.sliderImages?.observe(this@TaskCenterActivity, object : Observer<List<SlideBean>> {
            override fun onChanged(banner: List<SlideBean>) {
                binding.banner.setImageLoader(GlideImageLoader())
                binding.banner.setImages(banner.map { it.image })
                binding.banner.setDelayTime(3000)
                binding.banner.setOnBannerListener(this@TaskCenterActivity)
                binding.banner.start()
            }

        })
        viewModel?.let { model ->
            model.newBeeTasks.observe(this, object : Observer<List<NoobBean>> {
                override fun onChanged(list: List<NoobBean>?) {
                    val tasks = list as MutableList<NoobBean>
                    newBeakAdapter.setData(tasks)

                    // Counts the tasks whose status is 2 (done). For example, 5 tasks with 2 done
                    // writes the tip text with 2/5.
                    val taskDoneList = mutableListOf<NoobBean>()
                    tasks.forEach {
                        if (it.taskStatus == 2) {
                            taskDoneList.add(it)
                        }
                    }
                    val doneCount = taskDoneList.size

                    model.taskTips.set("已完成${doneCount}/${tasks.size}")

                }
            })
        }
        viewModel?.dailyTasks?.observe(this, object : Observer<List<DailyBean>> {
            override fun onChanged(list: List<DailyBean>?) {
                dailyAdapter.setData(list as MutableList<DailyBean>)
            }

        })

        // Any change to either section's open flag scrolls the page back to the top.
        viewModel?.newBeeOpen?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        })
        viewModel?.dailyOpen?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        })

        // A change of refreshTask reloads everything through the same model call that initView
        // makes.
        viewModel?.refreshTask?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel?.initData()
            }
        })
    }

    private fun initAdapters() {
        newBeakAdapter = NewBeeTaskAdapter(this, object : NewBeeTaskAdapter.NewBeeTaskClickListener {
            override fun onTaskSelected(bean: NoobBean) {
                // Status 2 is done, 1 has an award ready to claim, and 0 is not yet started and
                // opens the screen where it can be done.
                when (bean.taskStatus) {
                    2 -> showCenterToast("任务已完成")
                    1 -> viewModel?.getNewBeeAward(bean.taskId)
                    0 -> {
                        handleNoobTask(bean)
                    }
                }
            }
        })

        dailyAdapter = DailyTaskAdapter(this, object : DailyTaskAdapter.DailyTaskClickListener {
            override fun onTaskSelected(bean: DailyBean) {
                when (bean.taskStatus) {
                    2 -> showCenterToast("任务已完成")
                    // Daily task ids are passed to the model as strings, while newcomer ids are
                    // passed as they are.
                    1 -> viewModel?.getDailyAward(bean.taskId.toString())
                    0 -> {
                        handleDailyTask(bean)
                    }
                }
            }
        })

        binding.newBeeTaskList.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off, so both lists scroll with the outer NestedScrollView. This
        // keeps scrollY in the scroll listener tied to the whole page.
        binding.newBeeTaskList.isNestedScrollingEnabled = false
        binding.newBeeTaskList.adapter = newBeakAdapter

        binding.dailyTaskList.layoutManager = LinearLayoutManager(this)
        binding.dailyTaskList.isNestedScrollingEnabled = false
        binding.dailyTaskList.adapter = dailyAdapter
    }

    private fun initListeners() {
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The back-to-top button appears only once the page is scrolled more than 160 dp,
                // converted to pixels for this device.
                binding.toTopButton.visibility = if (scrollY > Utils.dp2px(this@TaskCenterActivity, 160f)) View.VISIBLE else View.GONE
            }
        })

        binding.toTopButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        })
    }

    // Data-binding variable id of the view model
    override fun getVariableId() = BR.viewModel

    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.activity_task_center

    /**
     * Daily and newcomer tasks share the same routing and differ only in their bean type.
     */
    private fun handleDailyTask(bean: DailyBean) {
        jumpToPage(bean.taskTag)
    }

    private fun handleNoobTask(bean: NoobBean) {
        jumpToPage(bean.taskTag)
    }

    /**
     * Maps a task or slide tag to a destination screen. A tag not listed here does nothing. A
     * Bundle is always built but is only passed for the market tags.
     */
    private fun jumpToPage(tag: String) {
        val bundle = Bundle()
        when (tag) {
            "member/realname" -> {
                navigateTo(CertUserActivity::class.java)
            }
            "member/mobile" -> {
                navigateTo(ChangePhoneNumberActivity::class.java)
            }
            "member/recharge/amount" -> {
                navigateTo(RechargeActivity::class.java)
            }
            "member/invite" -> {
                navigateTo(InvitingActivity::class.java)
            }
            "member/bind/bank" -> {
                navigateTo(BankCardActivity::class.java)
            }
            "member/bind/wechat" -> {
                navigateTo(AccountManageActivity::class.java)
            }
            "market/purchase" -> {
                // TradeMarketActivity picks its starting page from "page": purchase uses 1,
                // sellout uses 2 and deposit uses 0.
                bundle.putInt("page", 1)
                navigateTo(TradeMarketActivity::class.java, bundle)
            }
            "market/sellout" -> {
                bundle.putInt("page", 2)
                navigateTo(TradeMarketActivity::class.java, bundle)
            }
            "market/deposit" -> {
                // The deposit and sent routes also record this screen under "from_activity" for
                // the opened activity.
                bundle.putString("from_activity", "TaskCenterActivity")
                bundle.putInt("page", 0)
                navigateTo(TradeMarketActivity::class.java, bundle)
            }
            "market/sent" -> {
                // The sent route opens the publish screen with ORDERTYPE 2.
                bundle.putInt("ORDERTYPE", 2)
                bundle.putString("from_activity", "TaskCenterActivity")
                navigateTo(PublishBuyActivity::class.java, bundle)
            }
            "orchard" -> {
                // The orchard has no screen of its own here. The event is posted on the RxBus
                // under "jump_orchard" before MainActivity is opened, so a subscriber to that tag
                // can switch to it.
                RxBus.get().post("jump_orchard", Event.MessageEvent())
                navigateTo(MainActivity::class.java)
            }
            "store" -> {
                navigateTo(DongShopActivity::class.java)
            }
        }
    }

    companion object
}
