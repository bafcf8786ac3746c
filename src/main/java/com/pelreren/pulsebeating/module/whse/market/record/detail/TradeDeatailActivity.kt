/*
 * Shows one trade's details. It reads an order id from the intent extra keyed BUNDLE, asks
 * TradeDetailViewModel to load it, and watches the view model's fruit field. Each time fruit
 * changes, the callback formats the order's createTime, looks up the fruit's alias in app settings
 * by fid, and fills the title, type and price labels according to orderType. appSettings is loaded
 * once, when the activity is constructed, so settings that change afterwards are not seen here.
 */
package com.pelreren.pulsebeating.module.whse.market.record.detail

import android.os.Bundle
import androidx.databinding.Observable
import app.config.AppConfig
import app.share.wechat.DateUtils
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.TradeDetailBinding
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData

class TradeDeatailActivity : BaseMVVMActivity<TradeDetailBinding, TradeDetailViewModel>() {

    companion object {
        const val BUNDLE = "BUNDLE"
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_trade_deatail
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        // Uses the same key as the BUNDLE constant; callers must pass the order id as a String
        // extra.
        val serializableExtra = intent.getStringExtra("BUNDLE")
        viewModel?.loadData(serializableExtra)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel?.fruit?.apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val data = get()!!
                    data.let {

                        viewModel?.tradeTime?.set(DateUtils.formatMillis(it.createTime, "yyyy-MM-dd HH:mm"))

                        // With no entry matching fid, or with null settings or list, fruit is null
                        // and the titles show "null".
                        val fruit = appSettings?.fruit?.firstOrNull { i ->
                            i.id == it.fid
                        }

                        // Only 21 (buy) and 22 (sell) set labels; any other order type leaves the
                        // earlier title, type and price text as it was.
                        when (it.orderType) {
                            21 -> {//买入
                                viewModel?.tradeTitle?.set("购买${fruit?.alias}(个)")
                                viewModel?.tradeType?.set("支出咚币")
                                viewModel?.tradePrice?.set("购买单价")
                            }
                            22 -> {//卖出
                                viewModel?.tradeTitle?.set("售出${fruit?.alias}(个)")
                                viewModel?.tradeType?.set("收入咚币")
                                viewModel?.tradePrice?.set("售出单价")

                            }
                            else -> {}
                        }


                    }

                }

            })
        }
    }

    val appSettings: AppSettingsData? = AppConfig.instance.loadSettings()
}
