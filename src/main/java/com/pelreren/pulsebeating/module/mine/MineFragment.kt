/*
 * Shows the "mine" screen and keeps its user data current through two triggers: pull-to-refresh on
 * the layout, and changes to the view model's refreshData flag. Both triggers lead to
 * loadUserInfo, but only while a user is logged in. A successful load saves the returned member
 * into AccountManager, then posts "update_user_info" on RxBus, then has the view model re-read the
 * stored user. The refresh spinner is cleared on success, on error, and at once when no one is
 * logged in.
 */
package com.pelreren.pulsebeating.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import app.account.AccountManager
import app.network.ApiCallback
import app.network.api.UserInfoApi
import c.q.a.net.error.ApiException
import com.hwangjr.rxbus.RxBus
import com.pelreren.core.ui.fragment.BaseFragment
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.databinding.MineBinding
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.UserInfoData

/**
 * @FileName:
 *  com.pelreren.pulsebeating.module.mine.MineFragment
 * @Description:
 * 我的fragment
 */
class MineFragment : BaseFragment<MineBinding, MineViewModel>() {
    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
            R.layout.fragment_mine

    override fun initView() {

        // A logged-out pull starts no request, so the spinner must be switched off here or it
        // would keep spinning.
        binding.refreshLayout.setOnRefreshListener {
            if (AccountManager.instance.isLoggedIn()) {
                loadUserInfo()
            } else {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun initData() {

        viewModel?.run {
            refreshData.run {
                // The callback ignores the new value, so every flip of refreshData (false to true
                // or true to false) triggers a reload.
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if (AccountManager.instance.isLoggedIn())
                            loadUserInfo()
                    }
                })
            }
        }
    }

    /**
     * 请求用户信息
     */
    private fun loadUserInfo() {
        UserInfoApi()
                .getAuthInfo(object : ApiCallback<UserInfoData>(activity, true) {
                    override fun onSuccess(t: UserInfoData) {
                        // The member is saved before the broadcast and initData, so any handler
                        // that reads AccountManager afterwards sees the new user.
                        binding.refreshLayout.isRefreshing = false
                        AccountManager.instance.saveUser(t.member)
                        RxBus.get().post("update_user_info", Event.MessageEvent())
                        viewModel?.initData()
                    }

                    // super.onError does the base callback's error handling; the spinner still has
                    // to be stopped here.
                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        binding.refreshLayout.isRefreshing = false
                    }
                }, this)
    }
}
