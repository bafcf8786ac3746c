/*
 * Renders PersonPlayRecordBean entries as rows, each showing the record's creation time and its
 * content text. Rows are read from the adapter's items, which the activity fills through setData
 * and addData.
 */
package com.pelreren.pulsebeating.module.whse.funfair.record

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.PersonPlayRecordBean
import kotlinx.android.synthetic.main.person_record_item.view.*
import app.share.wechat.DateUtils

/**
 * <pre>
 * @description: 个人记录
 *
 * </pre>
 */
class PersonalRecordAdapter constructor(context: Context) :
    BaseRecyclerViewAdapter<PersonPlayRecordBean, PersonalRecordAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.person_record_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = items[position]
        // createTime is treated as milliseconds and formatted with a 24-hour clock down to
        // seconds.
        holder.itemView.time.text = DateUtils.formatMillis(data.createTime, "yyyy-MM-dd HH:mm:ss")
        holder.itemView.content.text = data.content
    }

    class ViewHolder constructor(view: View) : RecyclerView.ViewHolder(view)
}
