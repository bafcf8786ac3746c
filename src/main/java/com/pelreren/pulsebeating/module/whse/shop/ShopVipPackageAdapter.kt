/*
 * Shows a shop list that mixes section headers and buyable VIP packages in one RecyclerView.
 * getItemViewType gives type 0 to entries with a group name and 1 to the rest, onCreateViewHolder
 * inflates the title or package layout for that type, and onBindViewHolder fills the holder by its
 * class. Package rows choose between two price layouts by their tag, and the buy button passes the
 * bound bean to the listener given at construction. Rows are recycled between entries, so each
 * branch sets every visibility, background and strike state it changes.
 */
package com.pelreren.pulsebeating.module.whse.shop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import app.share.wechat.SafeMath
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.StoreVipBean

class ShopVipPackageAdapter(context: Context,private val callBack: ShopVipPackageClickListener)
    : BaseRecyclerViewAdapter<StoreVipBean, RecyclerView.ViewHolder>(context) {

    companion object

    /**
     * Called with the bean of the row whose buy button was tapped.
     */
    interface ShopVipPackageClickListener {
        fun onPackageSelected(vipBean: StoreVipBean)
    }

    // Entries with a group name are section titles (0), the rest are packages (1)
    override fun getItemViewType(position: Int): Int {
        // A null and an empty grpName both count as a package row, because isNullOrEmpty treats
        // them alike.
        return if (items[position].grpName.isNullOrEmpty()) {
            1
        } else {
            0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vipBean = items[position]
        // The holder class comes from onCreateViewHolder for this position's view type, so this
        // branch works only while the two methods map types the same way.
        when (holder) {
            is ItemViewHolder -> {
                holder.itemView.findViewById<TextView>(ViewIdResources.goodsName).text=vipBean.name
                holder.itemView.findViewById<TextView>(ViewIdResources.goodsContent).text=vipBean.content
                // The lambda captures this bind's bean; rebinding a recycled row replaces the
                // listener, so a tap always reports the entry now shown.
                holder.itemView.findViewById<Button>(ViewIdResources.imidialyBuy).setOnClickListener {
                    callBack.onPackageSelected(vipBean)
                }
                // For the 限量优惠 tag, currentPrice shows dong and originalPrice shows price with a
                // per-use suffix; otherwise currentPrice shows price and originalPrice shows
                // original.
                if (vipBean.tag=="限量优惠"){
                    holder.itemView.rootView.setBackgroundResource(R.mipmap.shop_fruit_bg)
                    holder.itemView.findViewById<TextView>(ViewIdResources.currentPrice).text= SafeMath.toPlainString2(vipBean.dong)
                    // Both branches set both unit labels, so a recycled row never shows the
                    // previous entry's unit.
                    holder.itemView.findViewById<TextView>(ViewIdResources.dong_dw).visibility=View.VISIBLE
                    holder.itemView.findViewById<TextView>(ViewIdResources.rmb_dw).visibility=View.GONE
                    holder.itemView.findViewById<TextView>(ViewIdResources.originalPrice).text="\u00A5"+SafeMath.toPlainString2(vipBean.price)+"/次"
                    // Clears only the strike-through bit and keeps the other paint flags; without
                    // this, a row first bound in the else branch would keep its strike.
                    holder.itemView.findViewById<TextView>(ViewIdResources.originalPrice).let { it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                }else{
                    holder.itemView.findViewById<TextView>(ViewIdResources.rmb_dw).visibility=View.VISIBLE
                    holder.itemView.findViewById<TextView>(ViewIdResources.dong_dw).visibility=View.GONE
                    holder.itemView.rootView.setBackgroundResource(R.mipmap.shop_vip_bg)
                    holder.itemView.findViewById<TextView>(ViewIdResources.currentPrice).text= SafeMath.toPlainString2(vipBean.price)
                    holder.itemView.findViewById<TextView>(ViewIdResources.originalPrice).text="\u00A5"+SafeMath.toPlainString2(vipBean.original)
                    // Replaces all paint flags with exactly strike-through and anti-aliasing, so
                    // the original price is drawn crossed out.
                    holder.itemView.findViewById<TextView>(ViewIdResources.originalPrice).paint.flags= Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }

            }
            is TitleViewHolder -> {
                // Any group name other than 限量优惠 gets the VALUE / MEALS labels.
                if (vipBean.grpName=="限量优惠"){
                    holder.itemView.findViewById<TextView>(ViewIdResources.title_left).text="LIMITED"
                    holder.itemView.findViewById<TextView>(ViewIdResources.title_right).text="OFFER"
                }else{
                    holder.itemView.findViewById<TextView>(ViewIdResources.title_left).text="VALUE"
                    holder.itemView.findViewById<TextView>(ViewIdResources.title_right).text="MEALS"
                }

                // The raw group name is shown beside the fixed English labels.
                holder.itemView.findViewById<TextView>(ViewIdResources.title_text).text=vipBean.grpName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.vip_title_item_layot, parent, false
                )
                TitleViewHolder(view)
            }
            1 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.vip_package_item, parent, false
                )
                ItemViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.vip_package_item, parent, false)
                ItemViewHolder(itemView)
            }
        }
    }

    /**
     * The holders keep no view references, so every bind looks its views up again with
     * findViewById.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
