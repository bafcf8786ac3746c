/*
 * Renders each MessageBean from the base adapter's items list as one mesage_item row with title,
 * content and creation date. Rows are inflated into the parent without being attached. The plain
 * ViewHolder holds only the row view, and child views are reached through the Kotlin synthetic
 * properties.
 */
package com.pelreren.pulsebeating.module.mine.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.wechat.DateUtils
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.MessageBean
import kotlinx.android.synthetic.main.mesage_item.view.*

class MessageAdapter(content: Context) : BaseRecyclerViewAdapter<MessageBean, MessageAdapter.ViewHolder>(content) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.mesage_item, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        /**
         * position indexes items directly, so that list must stay in step with the adapter's
         * item count.
         */
        val messageBean = items[position]
        holder.itemView.messageTitle.text = messageBean.title
        holder.itemView.messageContext.text = messageBean.content
        /**
         * Only the date part is kept, so two messages from the same day show the same text.
         */
        holder.itemView.messageTime.text = DateUtils.formatMillis(messageBean.createTime, "yyyy-MM-dd")
    }
}
