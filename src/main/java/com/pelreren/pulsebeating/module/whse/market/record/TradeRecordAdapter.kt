/*
 * Binds each row of the trade history list, setting an arrow icon, a title, a status label with
 * its color, a description line and the creation time. The fruit name comes from app settings
 * loaded once when the adapter is built, and each row is matched to it by fid. orderType picks the
 * text and icon. Consignment sale (11) and consignment buy (12) take their status from
 * orderStatus, while sale (22) and purchase (21) always show a successful trade in green. The
 * ViewHolder keeps no view references, so every bind looks its views up by id.
 */
package com.pelreren.pulsebeating.module.whse.market.record

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.config.AppConfig
import app.share.wechat.DateUtils
import app.share.wechat.SafeMath

import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.FruitBean

class TradeRecordAdapter( context: Context) : BaseRecyclerViewAdapter<FruitBean, TradeRecordAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.trade_history_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Read once per adapter instance, so settings that change after construction are not seen by
     * this adapter.
     */
    val appSettings = AppConfig.instance.loadSettings()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val item = items[i]
        // A fid with no fruit entry, a null settings or a null fruit list gives a null fruitBean.
        val fruitBean = appSettings?.fruit?.firstOrNull { it.id == item.fid }
        when (item.orderType) {
            // Consignment sale uses the outgoing arrow. Its description gives the quantity, the
            // unit price and the advertising fee.
            11 -> {
                holder.itemView.findViewById<ImageView>(R.id.tradeStatusImg).setImageResource(R.drawable.out_arrow)
                holder.itemView.findViewById<TextView>(R.id.orderTitle).text = "寄售${fruitBean?.alias}"

                // Status 1 shows completed in red, 0 shows in progress in yellow, and 2 shows
                // expired in gray.
                when(item.orderStatus){
                    1 -> {
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).text = "已完成"
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.font_red))
                    }
                    0 -> {
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).text = "进行中"
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.font_yellow))
                    }
                    2->{
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).text = "已过期"
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.font_gray))
                    }
                }


                holder.itemView.findViewById<TextView>(R.id.tradeContet).text ="寄售${item?.fruitNum}个${fruitBean?.alias},寄售单价" +
                        "${SafeMath.toPlainString2(item.fruitPrice)}咚币/个 广告费${item.servePrice}枚咚币"
            }
            // Consignment buy uses the incoming arrow and the same status mapping as type 11.
            12 -> {
                holder.itemView.findViewById<ImageView>(R.id.tradeStatusImg).setImageResource(R.drawable.in_arrow)
                holder.itemView.findViewById<TextView>(R.id.orderTitle).text = "寄买${fruitBean?.alias}"

                when(item.orderStatus){
                    1 -> {
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).text = "已完成"
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.font_red))
                    }
                    0 -> {
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).text = "进行中"
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.font_yellow))
                    }
                    2->{
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).text = "已过期"
                        holder.itemView.findViewById<TextView>(R.id.tradeStatus).setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.font_gray))
                    }
                }

                // The amount spent is price plus servePrice plus entTaxPrice, combined pairwise
                // with SafeMath.add2. The row text labels this total as including the advertising
                // and handling fees.
                val totalPrice =
                    SafeMath.add2(
                        SafeMath.add2(item.price, item.servePrice),
                        item.entTaxPrice
                    )

                holder.itemView.findViewById<TextView>(R.id.tradeContet).text ="寄买${item?.fruitNum}个${fruitBean?.alias},寄买单价" +
                        "${SafeMath.toPlainString2(item.fruitPrice)}咚币/个 支出咚币" +
                        totalPrice + "枚(包含广告费和手续费)"
            }
            // Sale uses the outgoing arrow, and its income is price. The status is fixed to
            // success in green whatever orderStatus holds.
            22 -> {
                holder.itemView.findViewById<TextView>(R.id.tradeContet).text ="售出${item?.fruitNum}个${fruitBean?.alias},售出单价" +
                        "${SafeMath.toPlainString2(item.fruitPrice)}咚币/个 收入咚币" +
                        SafeMath.toPlainString2(item.price) + "枚"
                holder.itemView.findViewById<ImageView>(R.id.tradeStatusImg).setImageResource(R.drawable.out_arrow)
                holder.itemView.findViewById<TextView>(R.id.orderTitle).text = "售出${fruitBean?.alias}"
                holder.itemView.findViewById<TextView>(R.id.tradeStatus).text="交易成功"
                holder.itemView.findViewById<TextView>(R.id.tradeStatus).setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.font_green))
            }
            // Purchase uses the incoming arrow, and its spend is price, with the same fixed
            // success status as a sale.
            21 -> {
                holder.itemView.findViewById<TextView>(R.id.tradeContet).text ="购买${item?.fruitNum}个${fruitBean?.alias},购买单价" +
                        "${SafeMath.toPlainString2(item.fruitPrice)}咚币/个 支出咚币" +
                        "${SafeMath.toPlainString2(item.price)}枚"
                holder.itemView.findViewById<ImageView>(R.id.tradeStatusImg).setImageResource(R.drawable.in_arrow)
                holder.itemView.findViewById<TextView>(R.id.orderTitle).text = "购买${fruitBean?.alias}"
                holder.itemView.findViewById<TextView>(R.id.tradeStatus).text="交易成功"
                holder.itemView.findViewById<TextView>(R.id.tradeStatus).setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.font_green))
            }
        }

        // Set for every order type, so rows whose type matches none of the branches above still
        // show a time.
        holder.itemView.findViewById<TextView>(R.id.tradeTime).text = DateUtils.formatTimestamp(item.createTime, "yyyy/MM/dd HH:mm")
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
