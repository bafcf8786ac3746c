package com.pelreren.pulsebeating.module.whse.market.buy

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.resource.id.ViewIdResources
import app.share.wechat.DateUtils
import app.share.wechat.SafeMath
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.FruitBean
import java.util.concurrent.TimeUnit

class BuyInfoListAdapter(context: Context) : BaseRecyclerViewAdapter<FruitBean, BuyInfoListAdapter.ViewHolder>(context) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        val data = AppConfig.instance.loadSettings()
        holder.itemView.apply {
            // orderType 1 is a buy order, matching BuyFragment.orderType.
            findViewById<TextView>(ViewIdResources.item_button_text).text = if (item.orderType == 1) "立即购买" else "卖给TA"
            findViewById<TextView>(ViewIdResources.item_num_text).text =
                if (item.orderType == 1) "剩余数量" else "需求数量"
            // A settings fruit list with no entry for item.fid, null settings or
            // a null list leave the name empty. This local shadows the settings value above.
            val data = data?.fruit?.firstOrNull { it.id == item.fid }
            findViewById<TextView>(ViewIdResources.fruitName).text = data?.name
            findViewById<TextView>(ViewIdResources.fruitPrice).text =
                SafeMath.formatHalfUp(item.fruitPrice, 2) + "咚币/个"
            findViewById<TextView>(ViewIdResources.fruitSurplus).text = "${item.fruitSurplus}个"
            // Whole hours left until abortTime. The value is negative once abortTime has passed.
            val h = hoursBetween(DateUtils.currentTimeMillis(), item.abortTime)
            // The ranges overlap at 4, 8 and 12, and the first match wins, so exactly 4 hours
            // shows 短. Negative values also show 短, and values over 24 fall through to 非常长.
            val text = when {
                h <= 4 -> "短"
                h in 4..8 -> "中"
                h in 8..12 -> "长"
                h in 12..24 -> "非常长"
                else -> "非常长"
            }
            findViewById<TextView>(ViewIdResources.timeText).text = text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.buy_item, parent, false)
        return ViewHolder(view)
    }

    fun hoursBetween(from: Long, to: Long): Int {
        // toHours truncates toward zero, so 3 h 59 min gives 3 and -30 min gives 0.
        val diffHours = TimeUnit.MILLISECONDS.toHours(to - from)
        return diffHours.toInt()
    }
}
