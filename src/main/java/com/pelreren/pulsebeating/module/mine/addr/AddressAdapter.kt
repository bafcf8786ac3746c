/*
 * Shows each AddressBean as a row of the item_address layout and passes row taps, edit taps and
 * delete taps to one optional listener. On each bind it fills the contact name, phone and full
 * address text, and shows or hides the default flag. The full address is the province, city and
 * area names looked up through CityDaoManager, followed by the detail text. When no listener is
 * set, the clicks do nothing.
 */
package com.pelreren.pulsebeating.module.mine.addr

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import app.account.CityDaoManager
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.AddressBean

class AddressAdapter(context: Context) : BaseRecyclerViewAdapter<AddressBean, AddressAdapter.ViewHolder>(context) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Set by the host screen; every click handler reads it through a safe call, so leaving it null
     * turns the clicks into no-ops.
     */
    var listener: OnAddressActionListener? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.name).text = bean.contacts
        view.findViewById<TextView>(R.id.mobile).text = bean.phone

        // The parts are joined with no separator. For example, province "P", city "C", area "A"
        // and detail "Road 5" give "PCARoad 5".
        val addressStr = CityDaoManager.instance.getProvinceName(bean.provinceId) +
                CityDaoManager.instance.getCityName(bean.cityId) + CityDaoManager.instance.getAreaName(bean.areaId) + bean.detail
        view.findViewById<TextView>(R.id.address).text = addressStr
        // An isDefault of 0 uses INVISIBLE, so the flag's space stays in the row; any other value
        // shows the flag.
        view.findViewById<TextView>(R.id.defaultFlag).visibility = if (bean.isDefault == 0) View.INVISIBLE else View.VISIBLE

        // Handlers are set again on each bind because row views are reused. Each handler captures
        // the bean and position of this bind.
        view.findViewById<ImageView>(R.id.edit).setOnClickListener { listener?.onEditClick(bean) }
        view.findViewById<TextView>(R.id.btn_delete).setOnClickListener {
            listener?.onDeleteClick(position, bean)
        }
        view.findViewById<RelativeLayout>(R.id.rlItem).setOnClickListener { listener?.onItemClick(position, bean) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false)
        return ViewHolder(view)
    }

    interface OnAddressActionListener {
        /**
         * 地址点击
         */
        fun onItemClick(position: Int, bean: AddressBean)

        /**
         * 编辑
         */
        fun onEditClick(bean: AddressBean)

        /**
         * 删除
         */
        fun onDeleteClick(position: Int, bean: AddressBean)
    }
}
