/*
 * Hosts three tab fragments in one container and switches between them by hiding all and showing
 * the one at the tab position. initView first adds the fragments and fills fragmentStack, then
 * installs the tab listener, then selects tab 1. The listener calls showFragment, which indexes
 * fragmentStack, so it must be filled before any selection. The view model's jumpObservable
 * toggles cause a reselection of tab 1. The back key is consumed by moving the task to the
 * background rather than finishing.
 */
package com.pelreren.pulsebeating.module.main

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import app.account.AccountManager
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.MainBinding
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.mine.MineFragment
import com.pelreren.pulsebeating.module.orchard.OrchardFragment
import com.pelreren.pulsebeating.module.whse.WhseFragment
import java.util.Stack

class MainActivity : BaseMVVMActivity<MainBinding, MainViewModel>() {

    val mOrchardFragment by lazy { OrchardFragment() }
    val mWarehouseFragment by lazy { WhseFragment() }
    val mMineFragment by lazy { MineFragment() }
    /**
     * Tab position equals index here, in add order: 0 warehouse, 1 orchard, 2 mine.
     */
    val fragmentStack = Stack<Fragment>()

    override fun getVariableId() = BR.viewModel

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        initFragments()
        setupTabListener()
        // The listener is already installed, so this selection goes through onTabSelected and
        // shows fragmentStack[1].
        binding.bottomNavBar.selectTab(1)
        viewModel?.uploadJPushId()
    }

    override fun onBackPressed() {
        moveTaskToBack(false)
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key keeps MainActivity and its fragments alive while the task goes to
        // the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        viewModel?.jumpObservable?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Each toggle from the view model forces the bar to position 1 and through the
                // listener shows that fragment.
                binding.bottomNavBar.selectTab(1)
            }
        })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .init()
    }

    /**
     *  设置底部导航栏tab监听
     */
    fun setupTabListener() {
        binding.bottomNavBar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            // Only position 0 reacts to reselection, refreshing user info when logged in; other
            // positions do nothing.
            override fun onTabReselected(position: Int) {
                when (position) {
                    0 -> {
                        if (AccountManager.instance.isLoggedIn()) {
                            viewModel?.loadUserInfo()
                        }
                    }
                }
            }

            override fun onTabUnselected(position: Int) {
            }

            override fun onTabSelected(position: Int) {
                when (position) {
                    0 -> {
                        if (AccountManager.instance.isLoggedIn()) {
                            viewModel?.loadUserInfo()
                        }
                        // Status bar font per position: light for 0 and 2, dark for 1.
                        ImmersionBar.with(this@MainActivity).transparentStatusBar()
                                .statusBarDarkFont(false).init()
                    }
                    1 -> {
                        // Posted on every selection of position 1, so subscribers to this tag
                        // reload each time the tab is shown.
                        RxBus.get().post("update_orchard_data", Event.MessageEvent())
                        ImmersionBar.with(this@MainActivity).transparentStatusBar()
                                .statusBarDarkFont(true).init()
                    }
                    2 -> {
                        ImmersionBar.with(this@MainActivity).transparentStatusBar()
                                .statusBarDarkFont(false).init()
                    }
                }
                // Runs for every position; a position outside 0 to 2 would throw at
                // fragmentStack[index].
                showFragment(position)
            }
        })
    }

    fun initFragments() {
        // All three stay attached to the same container for the activity's life; only visibility
        // changes afterwards, so each fragment keeps its state across tab switches.
        supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, mWarehouseFragment)
                .add(R.id.fl_content, mOrchardFragment)
                .add(R.id.fl_content, mMineFragment)
                .commit()

        fragmentStack.add(mWarehouseFragment)
        fragmentStack.add(mOrchardFragment)
        fragmentStack.add(mMineFragment)
    }

    fun showFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in fragmentStack) {
            transaction.hide(fragment)
        }
        transaction.show(fragmentStack[index])
        // Allows the switch even after state has been saved, for example a jump arriving while
        // stopped; the visibility change may then not survive a restore.
        transaction.commitAllowingStateLoss()
    }
}
