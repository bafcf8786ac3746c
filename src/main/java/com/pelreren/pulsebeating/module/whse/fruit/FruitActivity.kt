/*
 * Shows the fruit entries in a vertical list and opens a details screen for the one tapped.
 * initView builds the adapter, gives it a click listener and attaches it to the RecyclerView.
 * initData then observes the view model's fruits LiveData and hands each new list to the adapter.
 * mAdapter is a lateinit field set only in initView, so it must be assigned before the observer
 * first fires.
 */
package com.pelreren.pulsebeating.module.whse.fruit

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.databinding.FruitBinding
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData.FruitBean
import com.pelreren.pulsebeating.module.whse.fruit.details.FruitDetailsActivity
import com.pelreren.pulsebeating.widget.SpaceItemDecoration

class FruitActivity : BaseMVVMActivity<FruitBinding, FruitViewModel>() {

    /**
     * 设置 ContentViewId
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fruit
    }

    override fun initView() {
        mAdapter = FruitAdapter(this)
        mAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<FruitBean> {
            override fun onItemClick(item: FruitBean, position: Int) {
                val bundle = Bundle()
                // The tapped bean's id travels to the details screen under the "fruitId" key.
                bundle.putInt("fruitId", item.id)
                navigateTo(FruitDetailsActivity::class.java, bundle)
            }
        })

        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(applicationContext)
            it.addItemDecoration(SpaceItemDecoration(40, 40))
            it.adapter = mAdapter
        }


    }

    override fun initData() {
        // If viewModel is null, no observer is registered and the list stays empty.
        viewModel?.fruits?.observe(this@FruitActivity, Observer<ArrayList<FruitBean>> { list ->
            mAdapter.setData(list)
        })

    }

    /**
     * 设置 ViewModel 的 variableId
     */
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    lateinit var mAdapter: FruitAdapter
}
