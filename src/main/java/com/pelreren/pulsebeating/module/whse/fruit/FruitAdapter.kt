/*
 * Binds each FruitBean to an item_fruit row showing its name, an image picked by id, and either a
 * lock overlay or a holdings line. The holdings come from the user stored in AccountManager,
 * matched by fid against the bean id. A row therefore reflects whatever fruitList was last saved
 * there. Views are looked up by id on every bind, and ViewHolder keeps no references.
 */
package com.pelreren.pulsebeating.module.whse.fruit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import app.account.AccountManager
import app.share.wechat.SafeMath
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData.FruitBean

class FruitAdapter(context: Context) : BaseRecyclerViewAdapter<FruitBean, FruitAdapter.ViewHolder>(
    context
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = items[position]
        // getUser()!! throws when no user is stored. firstOrNull gives null when the user holds
        // none of this fruit, which leaves the info text empty.
        val fruit = AccountManager.instance.getUser()!!.fruitList.firstOrNull { it.fid == data.id }
        holder.itemView.also { view ->
            view.findViewById<TextView>(ViewIdResources.tvFruitName).text = data.name
            // Only these four ids set an image; any other id leaves the ImageView as it already
            // was.
            when (data.id) {
                10000_1 -> view.findViewById<ImageView>(ViewIdResources.ivFruitImg).setImageResource(R.drawable.fruit_apple)
                10000_2 -> view.findViewById<ImageView>(ViewIdResources.ivFruitImg).setImageResource(R.drawable.fruit_mango)
                10000_3 -> view.findViewById<ImageView>(ViewIdResources.ivFruitImg).setImageResource(R.drawable.fruit_orange)
                10000_4 -> view.findViewById<ImageView>(ViewIdResources.ivFruitImg).setImageResource(R.drawable.fruit_lobster)
            }

            // A locked row shows the overlay, blanks the info text and is marked not clickable,
            // whether or not the user holds any.
            if (data.lockStatus) {
                view.findViewById<FrameLayout>(ViewIdResources.flLock).visibility = View.VISIBLE
                view.findViewById<TextView>(ViewIdResources.tvFruitInfo).text = ""
                view.isClickable = false
            } else {
                view.findViewById<TextView>(ViewIdResources.tvFruitInfo).text =
                    fruit?.let {
                        // num is truncated by toInt before use. For example, num 3.9 with weight
                        // 2.5 gives count 3 and passes 7.5 to SafeMath.formatRoundDown with 2.
                        String.format(
                            view.context.getString(R.string.whse_fruit_info),
                            it.num.toInt(),
                            SafeMath.formatRoundDown(it.num.toInt() * data.weight, 2)
                        )
                    } ?: ""
                // INVISIBLE rather than GONE keeps the overlay's space in the layout.
                view.findViewById<FrameLayout>(ViewIdResources.flLock).visibility = View.INVISIBLE
                view.isClickable = true
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.item_fruit, parent, false)
        return ViewHolder(rootView)

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
