/*
 * Generic RecyclerView adapter built on data binding. onCreateViewHolder inflates layoutId and
 * binds it. onBindViewHolder takes that binding back from the item view, passes it to the
 * subclass's bindItem and attaches a click handler that forwards to the optional listener. items
 * must be assigned before the first count is asked for, because it is lateinit.
 */
package com.pelreren.pulsebeating.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

/**
 * 可以通用adapter解决绑定Viewbinding层面的够简化
 */
abstract class BaseBindingAdapter<T, V : ViewDataBinding> :
    RecyclerView.Adapter<BaseBindingAdapter.BaseViewHolder>() {

    lateinit var items: List<T>

    /** The item layout, which each subclass sets before the first view holder is created. */
    protected var layoutId: Int = 0

    class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract fun bindItem(binding: V, position: Int)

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

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so the click reports the index the row had
            // when bound.
            mItemClickListener?.onItemClick(items[position], position)
        }
        // The binding exists here because onCreateViewHolder created it for this same view.
        bindItem(DataBindingUtil.getBinding<V>(holder.itemView)!!, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            DataBindingUtil.bind<V>(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            )!!.root
        )
    }
}
