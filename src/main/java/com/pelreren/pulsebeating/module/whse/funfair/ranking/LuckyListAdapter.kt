/*
 * Binds FunfairRewardBean items to item_lucky rows in the same way as the challenger list: avatar
 * with placeholder, nickname, and code formatted into mine_id.
 */
package com.pelreren.pulsebeating.module.whse.funfair.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import c.q.a.util.ImageLoader
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.FunfairRewardBean
import kotlinx.android.synthetic.main.item_lucky.view.*

class LuckyListAdapter(context: Context) :
    BaseRecyclerViewAdapter<FunfairRewardBean, LuckyListAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_lucky, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.itemView.apply {
            // The adapter's context is qualified because a bare context inside this apply block
            // would refer to the row View.
            ImageLoader.loadWithPlaceholder(this@LuckyListAdapter.context, model.avatar, ivAvatar, R.drawable.user_avatar_def)
            tvName.text = model.nickname
            // Here context is the View's context, and code fills the mine_id format string.
            tvCode.text = String.format(context.getString(R.string.mine_id), model.code)
        }
    }

    // Plain holder. Child views are looked up through synthetic properties on itemView.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
