/*
 * Labels StateHolder entries in checkbox rows from item_orchard_filter, choosing the label format
 * from the filterType passed to the constructor. Type 0 formats orchard_level and type 1 formats
 * orchard_mature_time, each filled with the item's index. The checked state comes from isFlag.
 */
package com.pelreren.pulsebeating.widget.bottomview.orchard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import app.model.state.StateHolder
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter

/**
 * filterType is a public JVM field that is fixed for the adapter's lifetime, so every row shares
 * one label format.
 */
class OrchardFilterAdapter(context: Context, @JvmField val filterType: Int/*0 等级 1 成熟*/) :
    BaseRecyclerViewAdapter<StateHolder, OrchardFilterAdapter.ViewHolder>(context) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = items[position]
        // For example, index 3 with type 0 formats orchard_level with 3. Any other filterType
        // matches no branch and leaves the label untouched, so a reused row keeps the text it had.
        when (filterType) {
            0 -> {
                holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).text =
                    String.format(context.getString(R.string.orchard_level), data.index)
            }
            1 -> {
                holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).text =
                    String.format(context.getString(R.string.orchard_mature_time), data.index)
            }
        }
        holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).isChecked = data.isFlag
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //实例化展示的view
        val v = LayoutInflater.from(context).inflate(R.layout.item_orchard_filter, parent, false)
        //实例化viewholder
        return ViewHolder(v)
    }

    class ViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)

    }
}
