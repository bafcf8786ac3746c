/*
 * Shows VipModelBean items as rows inflated from vip_model_item, filling each row's name, content
 * and icon from the bean's title, content and icon. The items list lives in the base adapter;
 * onCreateViewHolder inflates a row and onBindViewHolder fills it.
 */
package com.pelreren.pulsebeating.module.mine.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.VipModelBean

class VipModelAdapter(context: Context) : BaseRecyclerViewAdapter<VipModelBean, VipModelAdapter.ViewHolder>(context) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The as cast throws ClassCastException if the element at this position is not a
        // VipModelBean.
        val vipModelBean: VipModelBean = items[position] as VipModelBean
        // Views are looked up again on every bind because the ViewHolder stores no view
        // references.
        holder.itemView.findViewById<TextView>(ViewIdResources.fun_model_name).text = vipModelBean.title
        holder.itemView.findViewById<TextView>(ViewIdResources.fun_model_content).text = vipModelBean.content
        // icon is used as a drawable resource id.
        holder.itemView.findViewById<ImageView>(ViewIdResources.model_icon).setImageResource(vipModelBean.icon)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passing parent with attachToRoot false gives the row its layout params while leaving
         * RecyclerView to attach it.
         */
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.vip_model_item, parent, false)
        return ViewHolder(view)
    }

}
