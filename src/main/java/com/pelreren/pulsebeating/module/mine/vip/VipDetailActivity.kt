/*
 * Shows a VIP detail screen: initView builds a two-column grid list and asks the view model to
 * fetch the user, and initData wires the reactions to that data. Each time the view model's
 * userBean is set, loadData recomputes the level texts, the next-level bean and the benefit items.
 * The adapter receives the items, and ExpProgressObserver turns the next-level bean into a
 * progress-bar percentage. initRecyclerView has to run before vipItems emits, because that
 * observer uses the lateinit adapter.
 */
package com.pelreren.pulsebeating.module.mine.vip

import android.os.Bundle
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.VipDetailBinding
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.widget.SpaceItemDecoration
import kotlin.math.roundToInt

class VipDetailActivity : BaseMVVMActivity<VipDetailBinding, VipDetailViewModel>() {

    /**
     * Assigned only in initRecyclerView; touching it from the vipItems observer before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vipModelAdapter: VipModelAdapter

    override fun initView() {
        super.initView()
        initRecyclerView()
        viewModel?.getUserInfo()
    }

    override fun initData() {
        super.initData()
        viewModel?.let {
            // Every set on userBean, such as the one in getUserInfo's success callback, reruns the
            // full loadData derivation.
            it.userBean.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    it.loadData()
                }
            })

            it.nextVipInfo.observe(this, ExpProgressObserver(it, this))
            it.vipItems.observe(this) {
                this.vipModelAdapter.setData(it)
            }

        }
    }

    fun initRecyclerView() {
        vipModelAdapter = VipModelAdapter(this)
        binding.vipRecordList.layoutManager = GridLayoutManager(this, 2)
        binding.vipRecordList.addItemDecoration(SpaceItemDecoration(90, 80))
        binding.vipRecordList.adapter = vipModelAdapter
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_info
    }

    // data binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Percentage is expShow divided by the bean's exp times 100, rounded; for example expShow 30
     * and exp 120 give 25.
     */
    class ExpProgressObserver(val model: VipDetailViewModel, val activity: VipDetailActivity) :
        Observer<AppSettingsData.VipBean> {
        override fun onChanged(t: AppSettingsData.VipBean?) {
            // Not-null assertion relies on loadData posting nextVipInfo only inside its non-null
            // userBean block.
            val userBean = model.userBean.get()!!
            val toDouble = userBean.expShow.toString().toDouble()
            val vipExp = t!!.exp.toString().toDouble()
            val progress = (toDouble / vipExp) * 100
            // 0/0 yields NaN, which is skipped so the bar keeps its previous value.
            if (!progress.isNaN()) {
                activity.binding.progressBar.progress = progress.roundToInt()
            }
        }
    }

}
