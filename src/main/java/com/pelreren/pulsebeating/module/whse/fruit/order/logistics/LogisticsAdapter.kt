/*
 * Renders each logistics step as a timeline row. The first row keeps the layout's original text
 * colours and shows a red circle, later rows are greyed out, and the connecting line is hidden on
 * the last row.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.logistics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.LogisticsDetailBean
import kotlinx.android.synthetic.main.logistic_item.view.*

class LogisticsAdapter(context: Context) : BaseRecyclerViewAdapter<LogisticsDetailBean, LogisticsAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val inflate=LayoutInflater.from(parent.context).inflate(R.layout.logistic_item, parent,false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val it = items[position]
            val itemview=holder.itemView


            // Rows are recycled, so both branches must set the colours and the icon; without that,
            // a reused grey row could stay grey at position 0.
            if (position!==0){
                itemview.logisticContent.setTextColor(ContextCompat.getColor(itemview.context, R.color.font_gray))
                itemview.logisticTime.setTextColor(ContextCompat.getColor(itemview.context, R.color.font_gray))
                itemview.circle.setImageResource(R.drawable.gray_circle)
            }else{
                itemview.logisticContent.setTextColor(holder.contentColors)
                itemview.logisticTime.setTextColor(holder.timeColors)
                itemview.circle.setImageResource(R.drawable.red_circle)

            }
        itemview.logisticContent.text=it.status
            itemview.logisticTime.text=it.time

        // With three items, positions 0 and 1 show the line and position 2 hides it; with a single
        // item, no line is shown.
        if (position===items.size-1){
            itemview.line.visibility=View.GONE
        }else{
            itemview.line.visibility=View.VISIBLE
        }

    }

     class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
         /**
          * These are captured when the holder is created, before any greying, so the first row can
          * restore the layout's default text colours.
          */
         val contentColors = view.logisticContent.textColors
         val timeColors = view.logisticTime.textColors
     }


}
