/*
 * Binds each withdrawal record to an item row: a fixed title, the formatted creation time, the
 * amount shown with a minus sign, and a status label taken from payStatus. The rows come from the
 * base adapter's items, which the activity fills with setData for the first page and addData for
 * later pages.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.record

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import app.share.wechat.DateUtils
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.WithdrawRecordBean

/**
 * 说明: 提现记录Adapter
 */
class WithdrawRecordAdapter(context: Context): BaseRecyclerViewAdapter<WithdrawRecordBean, WithdrawRecordAdapter.ViewHolder>(context){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                context
            ).inflate(
                R.layout.item_withdraw_record,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = items[position]
        holder.itemView.apply {
            findViewById<TextView>(ViewIdResources.tvTitle).text = "提现"
            // createTime is formatted as epoch milliseconds with a month, day, hour and minute
            // pattern.
            findViewById<TextView>(ViewIdResources.tvTime).text = DateUtils.formatMillis(bean.createTime,"MM月dd日 HH:mm")
            findViewById<TextView>(ViewIdResources.tvBalance).text = "-${bean.num}"
            // Only the values 0, 1, -1 and -2 set a label; any other value leaves the status
            // view's current text as it is.
            when(bean.payStatus){
                0 -> findViewById<TextView>(ViewIdResources.tvStatus).text = "处理中"
                1 -> findViewById<TextView>(ViewIdResources.tvStatus).text = "已处理"
                -1 -> findViewById<TextView>(ViewIdResources.tvStatus).text = "已拒绝"
                -2 -> findViewById<TextView>(ViewIdResources.tvStatus).text = "已冻结"
            }
        }
    }

    /**
     * A bare holder; each bind looks up its views by id.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view)
}
