/*
 * Hosts the tabbed order list: a ViewPager holds two OrderFragment pages, and a TabLayout takes
 * its tab labels from the pager adapter's page titles.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.OrderListBinding

class OrderListActivity : BaseMVVMActivity<OrderListBinding,OrderListVieModel>() {
    /**
     * Tab labels are matched to fragments by index, so the first title belongs to newInstance(1)
     * and the second to newInstance(0).
     */
    val titles = arrayOf("预约订单", "速递订单")

    private val fragments by lazy { arrayListOf<Fragment>(
        OrderFragment.newInstance(1)
         , OrderFragment.newInstance(0)) }

    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.activity_order_list

    override fun getVariableId() = BR.viewModel
    override fun initView() {
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size

            override fun getPageTitle(position: Int) = titles[position]
        }
        // This runs after the adapter is set, so the tabs are built from that adapter's count and
        // page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

}
