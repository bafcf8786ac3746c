/*
 * Binds CheckableItem entries to checkbox rows inflated from item_orchard_filter, setting each
 * row's label, enabled state, text color and checked state. The holder keeps the checkbox's text
 * colors from the time of inflation, so an unlocked row can return to them after it was grayed
 * while locked. The checked state comes from isCheck on every bind, whether or not the item is
 * locked.
 */
package com.pelreren.pulsebeating.widget.bottomview.market

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import app.dialog.market.CheckableItem
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter

class MarketFilterAdapter(context: Context) :
    BaseRecyclerViewAdapter<CheckableItem, MarketFilterAdapter.ViewHolder>(context) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = items[position]
        holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).text = data.text
        // A locked item disables the row view and grays the label, using a color resolved through
        // the adapter's context.
        if (data.isLockStatus) {
            holder.itemView.isEnabled = false
            holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).setTextColor(
                ContextCompat.getColor(context, R.color.font_gray))
        } else {
            holder.itemView.isEnabled = true
            holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).setTextColor(holder.defaultTextColors)
        }
        holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).isChecked = data.isCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //实例化展示的view
        val v = LayoutInflater.from(context).inflate(R.layout.item_orchard_filter, parent, false)
        //实例化viewholder
        return ViewHolder(v)
    }

    class ViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)

        /**
         * This is read once, when the holder is created and before any bind changes the color. It
         * therefore keeps the layout's own color state list, which the unlocked branch restores.
         */
        val defaultTextColors = itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).textColors

    }
}
