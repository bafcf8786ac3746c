/*
 * Lists fruit choices from AppSettingsData.FruitBean. Each row shows the fruit name, green with a
 * check image when selected and black without the image otherwise. A locked fruit is then
 * disabled, and its name turns gray, replacing the selection color but leaving the check image as
 * it was set. onCreateViewHolder inflates fruit_type_item with the parent's context.
 * onBindViewHolder rewrites color, visibility and enabled state on every bind, so a reused row
 * keeps nothing from its last item.
 */
package com.pelreren.pulsebeating.widget.bottomview.market

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData

class FruitTypeAdapter(context: Context) :
    BaseRecyclerViewAdapter<AppSettingsData.FruitBean, FruitTypeAdapter.ViewHolder>(context) {

    /**
     * Bare holder. Child views are found by id in onBindViewHolder on each bind.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = items[position]
        val viewHolder = holder.itemView
        viewHolder.findViewById<TextView>(ViewIdResources.fruitName).text = data.name
        if (data.isSelected) {
            viewHolder.findViewById<TextView>(ViewIdResources.fruitName)
                .setTextColor(
                    ContextCompat.getColor(viewHolder.context, R.color.font_green)
                )
            viewHolder.findViewById<ImageView>(ViewIdResources.chooseImageView).visibility =
                android.view.View.VISIBLE
        } else {
            viewHolder.findViewById<TextView>(ViewIdResources.fruitName)
                .setTextColor(
                    ContextCompat.getColor(viewHolder.context, R.color.font_black)
                )
            viewHolder.findViewById<ImageView>(ViewIdResources.chooseImageView).visibility =
                android.view.View.GONE
        }
        // This runs after the selection block, so gray overrides green or black. A locked,
        // selected fruit therefore has a gray name but still shows its check image. isEnabled is
        // set in both branches so that a reused row left disabled by a locked fruit is enabled
        // again.
        if (data.isLockStatus){
            viewHolder.isEnabled = false
            viewHolder.findViewById<TextView>(ViewIdResources.fruitName)
                .setTextColor(
                    ContextCompat.getColor(viewHolder.context, R.color.font_gray)
                )
        }else{
            viewHolder.isEnabled = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //实例化展示的view
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.fruit_type_item, parent, false)
        //实例化viewholder
        return ViewHolder(v)
    }
}
