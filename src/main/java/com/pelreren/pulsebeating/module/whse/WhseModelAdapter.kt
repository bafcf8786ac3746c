/*
 * Renders each menu bean as a grid cell. The cell's background is the drawable chosen in
 * WhseViewModel.initFunModel and its label is the bean's name.
 */
package com.pelreren.pulsebeating.module.whse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData

class WhseModelAdapter (context: Context):
    BaseRecyclerViewAdapter<AppSettingsData.MenueBean, WhseModelAdapter.ViewHolder>(context) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val appMenuItem: AppSettingsData.MenueBean = items[position]

        holder.itemView.apply {

            val rootLayout = findViewById<LinearLayout>(R.id.rootLayout)
            // bgResourceId is assigned only for the six tags recognised in initFunModel; any other
            // bean keeps whatever value it already carried.
            rootLayout.setBackgroundResource(appMenuItem.bgResourceId)

            findViewById<TextView>(R.id.item_text).apply{
                text = appMenuItem.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView  = LayoutInflater.from(parent.context)
            .inflate(R.layout.whse_grid_item, parent, false)
        return WhseModelAdapter.ViewHolder(itemView)
    }

    /**
     * Holds no view references, so onBindViewHolder looks the views up again on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
