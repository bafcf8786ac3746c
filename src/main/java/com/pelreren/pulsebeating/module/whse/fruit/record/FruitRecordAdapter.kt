/*
 * Binds each `FruitRecordBean` to an `item_fruit_record` row. The title comes from the app
 * settings' fruit list, found by matching its id to the record's `fid`. The time is formatted as
 * month, day and hour:minute, and the amount is rounded down to two decimals. Rows come from the
 * base adapter's `items`, which the activity fills through `setData` and `addData`.
 */
package com.pelreren.pulsebeating.module.whse.fruit.record

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import app.config.AppConfig
import app.share.wechat.DateUtils
import app.share.wechat.SafeMath
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.FruitRecordBean

class FruitRecordAdapter(
        context: Context
) : BaseRecyclerViewAdapter<FruitRecordBean, FruitRecordAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
                LayoutInflater.from(context).inflate(R.layout.item_fruit_record, parent, false)
        return ViewHolder(
                view
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        // `first` throws when no configured fruit has this `fid`, and `!!` throws when the
        // settings are null.
        AppConfig.instance.loadSettings()!!.fruit.first {
            it.id == item.fid
        }.apply {
            holder.itemView.let {
                it.findViewById<TextView>(ViewIdResources.tvTitle).apply {
                    text = name
                }
                it.findViewById<TextView>(ViewIdResources.tvTime).apply {
                    text = DateUtils.formatTimestamp(
                            item.createTime,
                            "MM月dd日 HH:mm"
                    )
                }
                it.findViewById<TextView>(ViewIdResources.tvBalance).apply {
                    // Only positive amounts get an explicit "+", so zero is shown without a sign.
                    text = if (item.num > 0) "+" + SafeMath.formatRoundDown(item.num, 2)
                    else SafeMath.formatRoundDown(item.num, 2)
                }
                it.findViewById<TextView>(ViewIdResources.tvContent).apply {
                    text = item.content
                }
            }
        }

    }

    class ViewHolder(
            view: View
    ) : RecyclerView.ViewHolder(view)

}
