/*
 * Lists the user's addresses and either manages them or, in select mode, returns one of them.
 * initParam reads the "isSelect" extra. initView wires the adapter callbacks and asks the view
 * model to load. initData observes addrList and swaps between the list and an empty-state layout.
 * In select mode, a row tap posts the bean on RxBus under "select_address" and closes the screen.
 * Edit opens AddAddressActivity with the bean under "data". Delete goes to the view model, which
 * reloads the list when the delete succeeds.
 */
package com.pelreren.pulsebeating.module.mine.addr

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.AddressManagerBinding
import com.pelreren.pulsebeating.model.vo.bean.AddressBean
import com.pelreren.pulsebeating.widget.SpaceItemDecoration

class AddressManagerActivity : BaseMVVMActivity<AddressManagerBinding, AddressManagerViewModel>() {
    /**
     * Stays false unless the launching intent carries "isSelect" set to true, so row taps normally
     * do nothing.
     */
    private var selectMode = false   // 是否是选择地址模式
    /**
     * Set by the stub's inflate listener. A ViewStub can be inflated only once, so later empty
     * lists must take the visibility branch instead.
     */
    private var noDataShown = false   // 空数据布局是否已加载

    private lateinit var mAdapter: AddressAdapter

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_addr_manager
    }

    override fun initView() {
        mAdapter = AddressAdapter(this)
        mAdapter.listener = object : AddressAdapter.OnAddressActionListener {
            override fun onItemClick(position: Int, bean: AddressBean) {
                // Outside select mode a row tap is ignored; only the edit and delete controls act.
                if (selectMode) {
                    RxBus.get().post("select_address", bean)
                    finish()
                }
            }

            override fun onEditClick(bean: AddressBean) {
                val bundle = Bundle()
                bundle.putSerializable("data", bean)
                navigateTo(AddAddressActivity::class.java, bundle)
            }

            override fun onDeleteClick(position: Int, bean: AddressBean) {
                // The row is not removed here; the view model re-fetches the list, and the
                // observer below redraws it.
                viewModel?.deleteAddress(bean.id)
            }


        }
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(40, 30))
        binding.recyclerView.adapter = mAdapter
        viewModel?.loadAddress()
    }

    override fun initParam() {
        // With no extras, or no "isSelect" key, getBoolean returns false.
        intent?.extras?.let { selectMode = it.getBoolean("isSelect") }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        // Runs on every new list, including each reload after a delete or an update event.
        viewModel?.addrList?.observe(this, Observer {
            if (it.isEmpty()) {
                binding.noDataStub.let {
                    it.viewStub?.let { stub ->
                        if (noDataShown) {
                            stub.visibility = View.VISIBLE
                        } else {
                            // On the first empty list, the stub is pointed at layout_no_data and
                            // inflated, and its text and icon are filled once.
                            stub.layoutResource = R.layout.layout_no_data
                            stub.setOnInflateListener { _, _ -> noDataShown = true }
                            val v = stub.inflate()
                            v.findViewById<TextView>(R.id.tvContent).text = "您可以新增地址以方便收货"
                            v.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.addr_icon)
                        }
                    }
                }
            } else {
                // A non-empty list hides the empty-state view with GONE, so it takes no space.
                binding.noDataStub.viewStub?.visibility = View.GONE
            }
            // The adapter gets the list in both branches, so an empty result also clears any old
            // rows.
            mAdapter.setData(it)
        })
    }
}
