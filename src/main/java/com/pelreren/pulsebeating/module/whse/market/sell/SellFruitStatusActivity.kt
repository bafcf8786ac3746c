/*
 * Shows the outcome of selling fruit: initView reads a SellFruitStatusBean from the launching
 * intent under bundleKey. It copies the bean's failure reason, success flag and received amount
 * into the view model's observables, which the layout binds through BR.viewModel.
 */
package com.pelreren.pulsebeating.module.whse.market.sell

import android.os.Bundle
import app.share.wechat.SafeMath
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.SellFruitStatusBinding
import com.pelreren.pulsebeating.model.vo.bean.SellFruitStatusBean

/**
 * 卖出果品状态
 */
class SellFruitStatusActivity :
    BaseMVVMActivity<SellFruitStatusBinding, SellFruitStatusViewModel>() {

    companion object {
        var bundleKey: String = "BUNDLE"
    }

    override fun initView() {
        super.initView()
        // The non-null cast throws if the extra is missing or not this bean type, so the launcher
        // must put one under bundleKey.
        val statusBean = intent.getSerializableExtra(bundleKey) as SellFruitStatusBean
        viewModel?.apply {
            payfaildResean.set(statusBean.payfailedResean)
            isSellOutSuccess.set(statusBean.isSellOutSuccess)
            receveMoney.set(SafeMath.formatRoundDown(statusBean.receiveMoney, 2)) }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sell_fruit_status
    }

    //布局中视图模型变量的 BR id
    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
