/*
 * Binds FriendBean rows. Each row loads the friend's avatar with a placeholder drawable, shows the
 * code with an "ID:" prefix, shows the teacher icon only for invited friends, and prints the
 * creation date.
 */
package com.pelreren.pulsebeating.module.whse.invite

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.FriendBean
import kotlinx.android.synthetic.main.frient_item_layout.view.*
import app.share.wechat.DateUtils
import c.q.a.util.ImageLoader

/**
 * <pre>
 * @description: 好友关系
 *
 */
class FrientAdapter constructor(context: Context) :
    BaseRecyclerViewAdapter<FriendBean,FrientAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.frient_item_layout, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val friendBean = items[ position ]
        holder.itemView.apply {
            ImageLoader.loadWithPlaceholder(
                context,
                friendBean.avatar,
                userIcon,
                R.drawable.orchard_avatar_logout
            )
            // This string concatenation is why the SetTextI18n lint warning is suppressed.
            userId.text = "ID:" + friendBean.code
            // Each bind sets the visibility both ways, so a recycled row never keeps the icon from
            // another friend.
            teacherIcon.visibility = if (friendBean.isInvite) View.VISIBLE else View.GONE
            // Only the date is shown, as year/month/day, taken from createTime in milliseconds.
            regesitTime.text = DateUtils.formatMillis(friendBean.createTime, "yyyy/MM/dd")
        }
    }

    class ViewHolder constructor(view: View) : RecyclerView.ViewHolder(view)

}
