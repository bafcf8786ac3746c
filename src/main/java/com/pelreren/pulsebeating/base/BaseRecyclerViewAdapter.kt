/*
 * Generic adapter over a mutable list. setData replaces the list and addData appends to it, both
 * with a full redraw. The base onBindViewHolder wires row clicks to the optional listener.
 */
package com.pelreren.pulsebeating.base

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(val context: Context) :
    RecyclerView.Adapter<VH>() {

    var items: MutableList<T> = ArrayList()

    fun getAllData(): List<T> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    var mItemClickListener: OnItemClickListener<in T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<in T>) {
        mItemClickListener = listener
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            mItemClickListener?.onItemClick(items[position], position)
        }
    }

    fun setData(sources: MutableList<T>, isNotify: Boolean = true) {
        // The list passed in is held as is, so later outside changes to it reach the adapter.
        items = sources
        if (isNotify) {
            // With isNotify false the views stay stale until the caller notifies.
            notifyDataSetChanged()
        }
    }

    fun addData(sources: List<T>) {
        items.addAll(sources)
        notifyDataSetChanged()
    }
}
