/*
 * Lists tasks, each row showing an icon, text, reward and a single action button whose label and
 * background depend on the task's status. onCreateViewHolder inflates task_item for every row, and
 * onBindViewHolder fills it from the DailyBean at that position. A tap on the button passes that
 * bean to the listener given at construction, whatever its status.
 */
package com.pelreren.pulsebeating.module.whse.taskcenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import c.q.a.util.ImageLoader
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.DailyBean

class DailyTaskAdapter(context: Context,private val callBack: DailyTaskClickListener)
    : BaseRecyclerViewAdapter<DailyBean, DailyTaskAdapter.ViewHolder>(context) {

    /**
     * Receives the tapped row's bean; the button fires for all statuses, so the receiver must
     * check taskStatus itself.
     */
    interface DailyTaskClickListener {
        fun onTaskSelected(vipBean: DailyBean)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val dailyBean = items[position]
        // Inside apply, findViewById and context resolve on itemView, so the icon loads with the
        // row view's context.
        holder.itemView.apply {
            ImageLoader.load(
                context,
                dailyBean.taskImage,
                findViewById(ViewIdResources.taskIcon)
            )
            findViewById<TextView>(ViewIdResources.taskName).text = dailyBean.taskContent
            findViewById<TextView>(ViewIdResources.reward).text = dailyBean.taskReward
            // Statuses 0, 1 and 2 each set a label and background; any other value leaves whatever
            // a previous bind put on this recycled button.
            when(dailyBean.taskStatus){
                0->{
                    findViewById<Button>(ViewIdResources.taskButton).text="去做任务"
                    findViewById<Button>(ViewIdResources.taskButton).setBackgroundResource(R.drawable.task_button_status_0)
                }
                1->{
                    findViewById<Button>(ViewIdResources.taskButton).text="领取奖励"
                    findViewById<Button>(ViewIdResources.taskButton).setBackgroundResource(R.drawable.task_button_status_1)
                }
                2->{
                    findViewById<Button>(ViewIdResources.taskButton).text="已完成"
                    findViewById<Button>(ViewIdResources.taskButton).setBackgroundResource(R.drawable.task_button_status_2)
                }
            }
            // Set after the status branch and on every bind, so a recycled button always reports
            // the current bean, including finished tasks.
            findViewById<Button>(ViewIdResources.taskButton).setOnClickListener {
                callBack.onTaskSelected(dailyBean)
            }
        }

    }

    /**
     * viewType is ignored; every row uses task_item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.task_item, parent, false))

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)
}
