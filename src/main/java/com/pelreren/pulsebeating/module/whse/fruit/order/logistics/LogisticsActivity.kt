/*
 * Shows the logistics trail of one order. The order id comes from the launching intent's extras,
 * the list is set up, and then the view model is asked for the data. Each logisticsData update is
 * pushed into the adapter.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.logistics

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.LogisticsBinding
import kotlinx.android.synthetic.main.activity_logistics.*

class LogisticsActivity : BaseMVVMActivity<LogisticsBinding, LogisticsViewModel>()  {
    private lateinit var logisticsAdapter: LogisticsAdapter
    var orderId = ""

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
      return R.layout.activity_logistics

    }

    override fun getVariableId()=BR.viewModel

    override fun initView() {
        super.initView()
        initRecyclerView()

        // The request uses the orderId that initParam read from the extras, together with the
        // fixed module value carriage_order.
        viewModel?.getLogistics(orderId,"carriage_order")
    }

    override fun initParam() {
         // A missing extras bundle or a missing key becomes the empty string, and an empty id
         // closes the screen.
         orderId=intent?.extras?.getString("orderId")?:""
        if (orderId.isEmpty()){
            finish()
        }
    }

    override fun initData() {
        super.initData()
        viewModel?.logisticsData?.observe(this, Observer {
            logisticsAdapter.setData(it)
        })
    }


    fun  initRecyclerView(){
        logisticsAdapter= LogisticsAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        logisticListView.layoutManager=layoutManager
        logisticListView.adapter= logisticsAdapter


    }
}
