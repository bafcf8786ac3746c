/*
 * Shows each fruit tree as a list row with a level badge, a title that depends on whether the tree
 * is still growing, and either a countdown with a water button or a harvest button, each of which
 * reports the tree to the ItemActionListener. Constructing the adapter starts a one-second Timer.
 * On the Activity's UI thread, each tick rebinds the rows still counting down, and the remaining
 * time is recomputed from ripeTime. The timer cancels itself once the hosting Activity is
 * finishing or destroyed.
 */
package com.pelreren.pulsebeating.module.orchard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.OrchardTreeBean
import kotlinx.android.synthetic.main.orchard_item_tree.view.*
import java.text.ParseException
import java.util.Timer
import java.util.TimerTask

class OrchardTreeAdapter(context: Context, val callback: ItemActionListener) :
    BaseRecyclerViewAdapter<OrchardTreeBean, OrchardTreeAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.orchard_item_tree, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.itemView.apply {
            // The level number fills the orchard_level format string, and the badge is green for
            // levels 1 to 3, orange for 4 to 6 and red for 7 to 9.
            tvLevel.text = context.getString(R.string.orchard_level).format(item.level)
            when (item.level) {
                in 1..3 -> tvLevel.setBackgroundResource(R.drawable.orchard_leve_green)
                in 4..6 -> tvLevel.setBackgroundResource(R.drawable.orchard_leve_orange)
                in 7..9 -> tvLevel.setBackgroundResource(R.drawable.orchard_leve_red)
            }


            // A tree counts as growing only while more than 1000 ms remain before ripeTime, the
            // same cut-off that bindStatus and the refresh timer use.
            if ((item.ripeTime.minus(System.currentTimeMillis())) > 1000) {
                tvTitle.text =
                    context.getString(R.string.orchard_fruit_tree).format(item.num)
            } else {
                tvTitle.text =
                    context.getString(R.string.orchard_fruit_tree_grow_up).format(item.num)
            }
            bindStatus(holder, position)
        }
    }

    @Throws(ParseException::class)
    fun bindStatus(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Recomputed from the clock on every bind, so a row rebound by the timer shows a fresh
        // value; at 1000 ms or less the row switches to the harvest state and its content text is
        // cleared.
        val time = item.ripeTime.minus(System.currentTimeMillis())
        if (time > 1000) {
            showCountdown(time, holder.itemView.tvContent)
            holder.itemView.tvStatus.text = "浇水"
            holder.itemView.tvStatus.setBackgroundResource(R.drawable.orchard_watering)
            // Listeners are reset on every bind, so a recycled row reports the item currently
            // bound to it.
            holder.itemView.tvStatus.setOnClickListener {
                callback.onWater(item)
            }
        } else {
            holder.itemView.tvStatus.text = "采摘"
            holder.itemView.tvStatus.setBackgroundResource(R.drawable.orchard_pick)
            holder.itemView.tvStatus.setOnClickListener {
                callback.onHarvest(item)
            }
            holder.itemView.tvContent.text = ""
        }
    }

    fun startRefreshTimer() {
        /**
        启动计时器
         */
        val timer = Timer()
        // Fires immediately, then every 1000 ms. Rows are rebound on the UI thread, so context
        // must be an Activity.
        timer.schedule(object : TimerTask() {
            // Holds the time of the previous tick, so a tree that ripened between ticks still gets
            // one last rebind that switches it to the harvest button.
            private var lastTick = System.currentTimeMillis()

            override fun run() {
                val activity = context as Activity
                // Stops ticking once the hosting screen is finishing or gone.
                if (activity.isFinishing || activity.isDestroyed) {
                    timer.cancel()
                    return
                }
                activity.runOnUiThread {
                    for (i in 0 until items.size) {
                        val item = items[i]
                        // Each tick rebinds the trees that were still counting down at the previous tick.
                        if ((item.ripeTime.minus(lastTick)) > 1000) {
                            notifyItemChanged(i, false)
                        }
                    }
                    lastTick = System.currentTimeMillis()
                }
            }
        }, 0, 1000)
    }

    fun showCountdown(millis: Long, textView: TextView) {
        //进行时分秒转换
        val dayRemainder = millis % (1000 * 60 * 60 * 24)
        val hour = dayRemainder / (1000 * 60 * 60)
        // Hours are folded into minutes: 3,725,000 ms gives hour 1, min 2 + 60 = 62 and sec 5,
        // shown as 62:05.
        val min = dayRemainder % (1000 * 60 * 60) / (1000 * 60) + hour * 60
        val sec = dayRemainder % (1000 * 60 * 60) % (1000 * 60) / 1000

        val strMin = min.toString()
        val strSec = sec.toString()

        // Values below 10 get a leading zero, so 4 min 7 s becomes 04:07.
        val result = if (min < 10 && sec < 10) {
            "0$strMin:0${strSec}"
        } else if (min < 10) {
            "0$strMin:${strSec}"
        } else if (sec < 10) {
            "${strMin}:0${strSec}"
        } else {
            "${strMin}:${strSec}"
        }
        textView.text = context.getString(R.string.orchard_fruit_mature).format(result)
    }

    interface ItemActionListener {
        fun onHarvest(orchardTreeBean: OrchardTreeBean)
        fun onWater(orchardTreeBean: OrchardTreeBean)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The refresh timer starts as soon as the adapter is constructed, with no separate call, and
     * keeps running until the hosting Activity finishes.
     */
    init {
        startRefreshTimer()
    }
}
