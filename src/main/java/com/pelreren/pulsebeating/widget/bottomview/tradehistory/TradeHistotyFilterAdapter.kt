/*
 * Binds CodedCheckableItem entries to checkbox rows, showing each item's text and checked state
 * and turning rows for locked items gray and disabled. The ViewHolder keeps the title's original
 * colors from the moment the row is inflated, and the bind step uses them to restore unlocked
 * rows. Items and context come from the base adapter.
 */
package com.pelreren.pulsebeating.widget.bottomview.tradehistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.coded.CodedCheckableItem
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter

class TradeHistotyFilterAdapter(context: Context):BaseRecyclerViewAdapter<CodedCheckableItem, TradeHistotyFilterAdapter.ViewHolder>(context){

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        /**
         * This is read once at creation, before any bind has changed the color, so it holds the
         * layout's own ColorStateList with all its state colors. It cannot be re-read later,
         * because a locked bind may already have set the text to gray.
         */
        val defaultTitleColors = view.findViewById<CheckBox>(ViewIdResources.tvTitle).textColors
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).text = item.text
        holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle).isChecked = item.isCheck
        // A locked item still shows its isCheck value. Only the row root is disabled, and the
        // title gets the fixed font_gray color instead of the saved color list.
        if (item.isLockStatus) {
            holder.itemView.isEnabled = false
            holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle)
                .setTextColor(ContextCompat.getColor(context, R.color.font_gray))
        } else {
            // Holders are recycled, so the row must be re-enabled here or it keeps the disabled
            // state and gray text of a locked item bound earlier.
            holder.itemView.isEnabled = true
            holder.itemView.findViewById<CheckBox>(ViewIdResources.tvTitle)
                .setTextColor(holder.defaultTitleColors)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.item_orchard_filter,parent,false)
        return ViewHolder(root)
    }
}
