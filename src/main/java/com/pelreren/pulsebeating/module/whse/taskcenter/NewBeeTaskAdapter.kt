/*
 * Lists beginner tasks, each row showing an icon, text, reward and a status-driven action button.
 * onCreateViewHolder inflates task_item for every row, and onBindViewHolder fills it from the
 * NoobBean at that position. The button's text, background and text color depend on taskStatus. A
 * tap passes the bean to the listener given at construction, for any status.
 */
package com.pelreren.pulsebeating.module.whse.taskcenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import c.q.a.util.ImageLoader
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.NoobBean

class NewBeeTaskAdapter(context: Context,private val callBack: NewBeeTaskClickListener)
    : BaseRecyclerViewAdapter<NoobBean, NewBeeTaskAdapter.ViewHolder>(context) {

    /**
     * Receives the tapped row's bean; the click is reported for finished tasks too, so the
     * receiver must check taskStatus.
     */
    interface NewBeeTaskClickListener {
        fun onTaskSelected(vipBean: NoobBean)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val noobBean = items[position]
        // Inside apply, findViewById and context resolve on itemView.
        holder.itemView.apply {
            ImageLoader.load(
                context,
                noobBean.taskImage,
                findViewById(ViewIdResources.taskIcon)
            )
            findViewById<TextView>(ViewIdResources.taskName).text = noobBean.taskContent
            findViewById<TextView>(ViewIdResources.reward).text = noobBean.taskReward
            // Resets the text to white before the status branch; status 2 turns it grey, and
            // without this reset a recycled row would keep the grey on another status.
            findViewById<Button>(ViewIdResources.taskButton).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.white))
            // For a status outside 0 to 2, only the white color is reset; the label and background
            // stay as a previous bind left them.
            when(noobBean.taskStatus){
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
                    findViewById<Button>(ViewIdResources.taskButton).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.font_66))
                    findViewById<Button>(ViewIdResources.taskButton).setBackgroundResource(R.drawable.task_button_status_2)
                }
            }
            // Rebound on every bind, so the captured bean always matches the row being shown.
            findViewById<Button>(ViewIdResources.taskButton).setOnClickListener {
                callBack.onTaskSelected(noobBean)
            }
        }

    }

    /**
     * Every row uses task_item whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.task_item, parent, false))

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)
}
