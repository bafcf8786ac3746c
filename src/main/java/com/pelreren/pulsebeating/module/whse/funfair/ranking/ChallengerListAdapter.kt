/*
 * Binds FunfairRewardBean items to item_challenger rows. Each row loads the avatar with the
 * user_avatar_def placeholder, shows the nickname, and inserts code into the mine_id format
 * string.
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
import kotlinx.android.synthetic.main.item_challenger.view.*

class ChallengerListAdapter(context: Context) :
    BaseRecyclerViewAdapter<FunfairRewardBean, ChallengerListAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_challenger, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.itemView.apply {
            // The adapter's context is named explicitly because inside apply on itemView a bare
            // context resolves to the View's own context.
            ImageLoader.loadWithPlaceholder(this@ChallengerListAdapter.context, model.avatar, ivAvatar, R.drawable.user_avatar_def)
            tvName.text = model.nickname
            // This bare context is the row View's context, and model.code is substituted into the
            // mine_id string via String.format.
            tvCode.text = String.format(context.getString(R.string.mine_id), model.code)
        }
    }

    // Adds nothing to RecyclerView.ViewHolder. Row views are reached through the synthetic
    // properties on itemView.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
