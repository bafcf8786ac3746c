/*
 * Hosts the consignment, buy and sell pages in a ViewPager tied to a TabLayout. initParam reads
 * the starting page and the caller's origin from the intent. initFragments builds the adapter and
 * opens on currentPage, and initTabLayout links the tabs so a tap switches pages. initData
 * observes the view model's mPage, so a jump event received there moves the pager. currentPage
 * only picks the opening page if initParam runs before initFragments.
 */
package com.pelreren.pulsebeating.module.whse.market

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.TradeMarketBinding
import com.pelreren.pulsebeating.module.whse.market.buy.BuyFragment
import com.pelreren.pulsebeating.module.whse.market.publish.PublishSellFragment
import com.pelreren.pulsebeating.module.whse.market.sell.SellFragment

class TradeMarketActivity : BaseMVVMActivity<TradeMarketBinding, TradeMarketViewModel>() {

    companion object {}

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_trade_market
    }

    val consignmentFragment by lazy { PublishSellFragment() }

    val buyFragment by lazy { BuyFragment() }

    val sellFragment by lazy { SellFragment() }

    private val tabTitles = arrayOf("寄售", "购买", "出售")

    private lateinit var fragments: java.util.ArrayList<Fragment>

    /**
     * Pager index: 0 consignment, 1 buy, 2 sell; the buy page is the default.
     */
    private var currentPage = 1

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        initFragments()
        initTabLayout()
    }

    override fun initParam() {
        val bundle = intent?.extras
        if (bundle != null) {
            // getInt yields 0 when "page" is missing, so extras without it open the consignment
            // page rather than the default 1.
            currentPage = bundle.getInt("page")
        } else {
            currentPage = 1
        }
        // Reading consignmentFragment here creates that fragment through its lazy property before
        // the pager exists.
        if (intent.hasExtra("from_activity")) {
            consignmentFragment.sourceActivity = intent.getStringExtra("from_activity")
        }
    }

    override fun initData() {
        super.initData()
        // Switches pages without animation whenever the view model posts a new index.
        viewModel?.mPage?.observe(this, Observer {
            binding.viewPager.setCurrentItem(it, false)
        })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_green)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()
    }

    fun initFragments() {
        //fragment
        fragments = java.util.ArrayList()
        fragments.add(consignmentFragment)
        fragments.add(buyFragment)
        fragments.add(sellFragment)

        // Clears old tabs; setupWithViewPager then rebuilds them from getPageTitle.
        binding.tabLayout.removeAllTabs()
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                // The same instances are returned on every call. fragments and tabTitles must keep
                // the same length and order, because both are indexed by the pager position.
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles[position]
            }
        }
        // A limit of 3 covers both other pages, so all three fragments stay alive while switching.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setCurrentItem(currentPage, false)
    }

    fun initTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Keeps currentPage in step with the chosen tab.
                    currentPage = tab.position
                    binding.viewPager.setCurrentItem(currentPage, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

}
