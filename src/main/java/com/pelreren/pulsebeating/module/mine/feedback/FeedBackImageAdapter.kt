/*
 * Renders each feedback image entry with Glide into the item layout, drawing the add_photo
 * drawable for an empty string and loading any other string as an image path.
 */
package com.pelreren.pulsebeating.module.mine.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter

class FeedBackImageAdapter(context: Context):BaseRecyclerViewAdapter<String,FeedBackImageAdapter.ViewHolder>(context) {
    class ViewHolder(view:View):RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_back_image_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.itemView?.let {
            val imageView = it.findViewById<ImageView>(R.id.imageView)
            // The empty string is the add tile marker that the activity keeps in its picS list.
            Glide.with(it.context).load(if (item.isEmpty())R.drawable.add_photo else item).into(imageView)
        }
    }
}
