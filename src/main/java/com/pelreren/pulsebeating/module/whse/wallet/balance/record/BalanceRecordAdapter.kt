/*
 * Binds wallet records to item_balance_record rows, showing the content, the creation time as
 * month, day and time, and the amount to two decimals. Rows come from the base adapter's items,
 * which the activity fills through setData and addData.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.record

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.WalletRecordBean
import app.resource.id.ViewIdResources
import app.share.wechat.DateUtils
import app.share.wechat.SafeMath

class BalanceRecordAdapter(context: Context) :
    BaseRecyclerViewAdapter<WalletRecordBean, BalanceRecordAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_balance_record, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The row's data comes from the base class list at this position.
        val bean = items[position]
        holder.itemView.run {
            findViewById<TextView>(ViewIdResources.tvTitle).text = bean.content
            findViewById<TextView>(ViewIdResources.tvTime).text =
                DateUtils.formatMillis(bean.createTime, "MM月dd日 HH:mm")
            // Only amounts above zero get an explicit "+". Negative values rely on their own sign
            // from formatting, and zero gets no prefix.
            findViewById<TextView>(ViewIdResources.tvBalance).text =
                if (bean.num > 0) "+${SafeMath.formatHalfUp(bean.num, 2)}"
                else SafeMath.formatHalfUp(bean.num, 2)
        }
    }

    /**
     * Keeps no view references, so each bind looks its views up again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
