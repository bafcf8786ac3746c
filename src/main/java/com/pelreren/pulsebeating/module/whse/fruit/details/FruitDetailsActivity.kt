/*
 * Shows one fruit holding of the current user. initParam reads the fruit id from the launching
 * intent and closes the screen when it is -1. initView then finds that id in both the user's fruit
 * list and the settings' fruit catalogue, copies the combined values into the view model, and
 * calls initData.
 */
package com.pelreren.pulsebeating.module.whse.fruit.details

import android.os.Bundle
import app.account.AccountManager
import app.config.AppConfig
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.FruitDetailsBinding

class FruitDetailsActivity : BaseMVVMActivity<FruitDetailsBinding, FruitDetailsVieModel>() {

    private var fruitId: Int = -1

    companion object {

    }

    override fun initView() {
        // first throws when no entry matches and !! throws when there is no user, so the id must
        // exist in both lists.
        val fruit = AccountManager.instance.getUser()!!.fruitList.first {
            it.fid == fruitId
        }
        val fruitBean = AppConfig.instance.loadSettings()!!.fruit.first {
            it.id == fruitId
        }
        viewModel?.apply {
            this.fruitId = fruit.fid
            fruitNum.set("${fruit.num.toInt()}")
            weight.set("${fruitBean.weight}")
            toolBarData.titleText = fruitBean.name
            // True only when the catalogue entry's carriage date is an empty string.
            isCurSeason = fruitBean.carriageDate.isEmpty()
            curLockNum.set(fruit.lock.toString())
            alias.set(fruitBean.alias)
            initData()
        }
    }

    override fun initParam() {
        fruitId = intent?.extras?.getInt("fruitId") ?: -1
        if (fruitId == -1) {
            finish()
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getContentViewId(data: Bundle?): Int {
        return R.layout.activity_fruit_details
    }
}
