/*
 * Binds each WalletRecordBean from the base adapter's items into an item_dongb_record row, filling
 * the title from content, the time from createTime and a signed amount from num.
 */
package com.pelreren.pulsebeating.module.whse.wallet.dongb.record

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share.wechat.DateUtils
import app.share.wechat.SafeMath
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.WalletRecordBean

class DongBRecordAdapter(context: Context) : BaseRecyclerViewAdapter<WalletRecordBean, DongBRecordAdapter.ViewHolder>(context) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_dongb_record, parent, false)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val itemData = items[position]

        holder.itemView.apply {
            findViewById<TextView>(R.id.tvTitle).text = itemData.content
            // createTime is shown as month and day followed by the 24-hour time.
            findViewById<TextView>(R.id.tvTime).text = DateUtils.formatMillis(itemData.createTime, "MM月dd日 HH:mm")
            // Only amounts above zero get a leading +; zero and negative amounts are shown exactly
            // as SafeMath.formatHalfUp returns them, both with 2 as the precision argument.
            findViewById<TextView>(R.id.tvBalance).text =
                if (itemData.num > 0) "+${SafeMath.formatHalfUp(itemData.num, 2)}" else SafeMath.formatHalfUp(itemData.num, 2)
        }
    }
}
