/*
 * Shows share platforms as rows with an icon and a name taken from SharedPlatFormBean.
 * onCreateViewHolder inflates item_share_item with the parent's context. onBindViewHolder sets the
 * image from platFormIcon, used as a drawable resource id, and the label from platFormName. Both
 * views are overwritten on every bind, so a reused row needs no reset.
 */
package com.pelreren.pulsebeating.widget.bottomview.share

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
import com.pelreren.pulsebeating.model.vo.bean.SharedPlatFormBean

class PlatFormAdapter(context: Context) : BaseRecyclerViewAdapter<SharedPlatFormBean,
        PlatFormAdapter.ViewHolder>(context) {

    class ViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)
    }

    /**
     * Calls the base bind first, then reads the item at the given position from items and fills
     * the two views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = items[position]
        holder.itemView.findViewById<ImageView>(ViewIdResources.platForm_icon)
            .setImageResource(data.platFormIcon)
        holder.itemView.findViewById<TextView>(ViewIdResources.paltForm_name).text =
            data.platFormName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //实例化展示的view
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_share_item, parent, false)
        //实例化viewholder
        return ViewHolder(v)
    }
}
