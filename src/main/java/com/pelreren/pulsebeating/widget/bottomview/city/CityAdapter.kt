/*
 * Shows a list of City rows, each with a name label and a selection marker. onCreateViewHolder
 * inflates item_city rows, and onBindViewHolder fills each one from items at the bound position. A
 * city counts as selected only when its flag equals 1, which shows the marker and bolds the name.
 * Any other flag hides the marker and sets normal weight. Both branches set both properties
 * because RecyclerView reuses rows, so a reused row would otherwise keep the previous city's look.
 */
package com.pelreren.pulsebeating.widget.bottomview.city

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.local.db.City

class CityAdapter(context: Context) : BaseRecyclerViewAdapter<City, CityAdapter.ViewHolder>(context) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = items[position]
        val viewHolder = holder.itemView
        viewHolder.findViewById<TextView>(ViewIdResources.tvCity).text = data.name
        // Only the exact value 1 selects a city. For example, flag 0 and flag 2 both take the else
        // branch and look the same.
        if (data.flag == 1) {
            viewHolder.findViewById<ImageView>(ViewIdResources.ivSelect).visibility = View.VISIBLE
            viewHolder.findViewById<TextView>(ViewIdResources.tvCity).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            viewHolder.findViewById<ImageView>(ViewIdResources.ivSelect).visibility = View.GONE
            viewHolder.findViewById<TextView>(ViewIdResources.tvCity).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityAdapter.ViewHolder {
        //实例化展示的view
        val v = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false)
        //实例化viewholder
        return CityAdapter.ViewHolder(v)
    }

    /**
     * Holds only the row view. onBindViewHolder looks up the children by id on each bind instead
     * of caching them here.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)

    }
}
