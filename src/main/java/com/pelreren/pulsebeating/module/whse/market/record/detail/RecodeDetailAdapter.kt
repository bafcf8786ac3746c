/*
 * Binds trade record rows for one fruit name and one type, where type 1 reads as a purchase and
 * any other value as a sale. onCreateViewHolder inflates detail_record_item, and the ViewHolder
 * keeps the original backgrounds of the two line views. onBindViewHolder writes a formatted time
 * and a sentence with the count, fee and price. It then restores those backgrounds before clearing
 * the ones at the ends of the list.
 */
package com.pelreren.pulsebeating.module.whse.market.record.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.wechat.DateUtils
import app.share.wechat.SafeMath
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.TradeDetailRecordeBean
import kotlinx.android.synthetic.main.detail_record_item.view.*

class RecodeDetailAdapter(context: Context, private val type: Int,private val fruitName: String) : BaseRecyclerViewAdapter<TradeDetailRecordeBean, RecodeDetailAdapter.ViewHolder>(context) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val dt = items[position]
        holder.itemView.let {
            it.createTime.text = DateUtils.formatTimestamp(dt.createTime, "MM月dd日 HH:mm")
            // The fee always comes from sellerTaxPrice. The amount goes through formatHalfUp for
            // type 1 and formatRoundDown otherwise, each to 2 places, after price is turned into a
            // Double through its string form.
            it.createContext.text = (if (type == 1) "买入" else "卖出") +
                    "${dt.fruitNum}个$fruitName,扣除手续费" +
                    "${SafeMath.formatHalfUp(dt.sellerTaxPrice, 2)}枚咚币,${if (type == 1) "支出" else "收入"}" +
                    "${if (type == 1) SafeMath.formatHalfUp(dt.price.toString().toDouble(), 2) else SafeMath.formatRoundDown(dt.price.toString().toDouble(), 2)}枚咚币"
            // Backgrounds are reset from the holder first because a recycled row may still carry
            // the transparent background it got at a first or last position.
            it.line1.background = holder.line1Bg
            it.line2.background = holder.line2Bg
            if (position == 0 && items.size == 1) {
                it.line1.setBackgroundResource(R.color.transparent)
                it.line2.setBackgroundResource(R.color.transparent)
            }
            // With three rows, row 0 hides line1 and row 2 hides line2, so the lines do not reach
            // past the ends; a lone row matches both checks.
            if (position == 0) {
                it.line1.setBackgroundResource(R.color.transparent)
            }
            if (position == items.size - 1) {
                it.line2.setBackgroundResource(R.color.transparent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.detail_record_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val line1Bg = view.line1.background
        val line2Bg = view.line2.background
    }

}
