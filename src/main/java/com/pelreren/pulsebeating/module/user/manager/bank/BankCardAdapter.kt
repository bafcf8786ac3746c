/*
 * Renders bank card entries as one of two views: an item whose bankName is null or empty becomes a
 * placeholder that fires the add callback, and any other item becomes a card with a masked account
 * number and name-specific icons and background. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the card and routes
 * clicks through Callback to the hosting screen.
 */
package com.pelreren.pulsebeating.module.user.manager.bank

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.BankCardBean

class BankCardAdapter(context: Context,

                      private val callback:Callback) : BaseRecyclerViewAdapter<BankCardBean,RecyclerView.ViewHolder>(context) {



    /**
     * Type 0 is the placeholder and 1 a real card; for example, an item with bankName "" gets 0
     * and is inflated from empty_bank_view.
     */
    override fun getItemViewType(position: Int): Int {
        return if (null == items[position].bankName || items[position].bankName.isEmpty()) {
            0;
        } else {
            1;
        }
    }



    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val b = items[position]


        if(holder is NormalViewHolder){
            //银行名称
            holder.itemView.findViewById<TextView>(R.id.bankName).text = b.bankName

            //账号部分
            val bankCode = b.bankCode

            // The name compared here shows the first three characters of bankCode plus its
            // openingName; every other name is labelled 储蓄卡 (savings card) and shows only the last
            // four characters. For bankCode "6222001234567890" the else branch yields "**** ****
            // **** 7890", and "abc123" here yields "abc **** **** ****"; take and takeLast return
            // the whole string when it is shorter.
            if (b.bankName ==  "支付宝"   ){
                //支付宝
                holder.itemView.findViewById<TextView>(R.id.bankCode).text =
                        bankCode.take(3) + " **** **** ****"
                holder.itemView.findViewById<TextView>(R.id.bankType).text = b.openingName

            }else{


                holder.itemView.findViewById<TextView>(R.id.bankType).text = "储蓄卡"
                holder.itemView.findViewById<TextView>(R.id.bankCode).text =
                        "**** **** **** " + bankCode.takeLast(4)

            }


            // An exact string match picks the small icon, the large icon and the background; a
            // name not listed, including a different spelling, gets the bank_union_pay_icon set
            // with bank_card_common_bg.
            when (b.bankName) {
                "中国银行"  -> {
                    holder.itemView.findViewById<ImageView>(R.id.bankIcon).setImageResource(R.drawable.bank_boc_icon)
                    holder.itemView.findViewById<ImageView>(R.id.bankBgIcon).setImageResource(R.drawable.bank_boc_large_icon)
                    holder.itemView.findViewById<RelativeLayout>(R.id.bankbg).setBackgroundResource(R.drawable.bank_card_boc_bg)
                }

                "农业银行"  -> {
                    holder.itemView.findViewById<ImageView>(R.id.bankIcon).setImageResource(R.drawable.bank_abc_icon)
                    holder.itemView.findViewById<ImageView>(R.id.bankBgIcon).setImageResource(R.drawable.bank_abc_large_icon)
                    holder.itemView.findViewById<RelativeLayout>(R.id.bankbg).setBackgroundResource(R.drawable.bank_card_abc_bg)
                }
                "支付宝"    -> {
                    holder.itemView.findViewById<ImageView>(R.id.bankIcon).setImageResource(R.drawable.bank_alipay_icon)
                    holder.itemView.findViewById<ImageView>(R.id.bankBgIcon).setImageResource(R.drawable.bank_alipay_large_icon)
                    holder.itemView.findViewById<RelativeLayout>(R.id.bankbg).setBackgroundResource(R.drawable.bank_card_alipay_bg)
                }
                "建设银行"   -> {
                    holder.itemView.findViewById<ImageView>(R.id.bankIcon).setImageResource(R.drawable.bank_ccb_icon)
                    holder.itemView.findViewById<ImageView>(R.id.bankBgIcon).setImageResource(R.drawable.bank_ccb_large_icon)
                    holder.itemView.findViewById<RelativeLayout>(R.id.bankbg).setBackgroundResource(R.drawable.bank_card_ccb_bg)
                }
                "工商银行" -> {
                    holder.itemView.findViewById<ImageView>(R.id.bankIcon).setImageResource(R.drawable.bank_icbc_icon)
                    holder.itemView.findViewById<ImageView>(R.id.bankBgIcon).setImageResource(R.drawable.bank_icbc_large_icon)
                    holder.itemView.findViewById<RelativeLayout>(R.id.bankbg).setBackgroundResource(R.drawable.bank_card_icbc_bg)
                }
                else    -> {
                    holder.itemView.findViewById<ImageView>(R.id.bankIcon).setImageResource(R.drawable.bank_union_pay_icon)
                    holder.itemView.findViewById<ImageView>(R.id.bankBgIcon).setImageResource(R.drawable.bank_union_pay_icon2)
                    holder.itemView.findViewById<RelativeLayout>(R.id.bankbg).setBackgroundResource(R.drawable.bank_card_common_bg)
                }
            }

            // The listener is set on every bind, so a recycled holder's click reports the item now
            // bound at this position.
            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    callback.onItemClick(b)
                }
            })
        }else if(holder is EmptyViewHolder){
            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    callback.onAddClick()
                }
            })
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.bank_card_item, parent, false)
        // Only viewType 0 gets empty_bank_view; every other value, not just 1, yields a
        // NormalViewHolder built from bank_card_item.
        if (viewType == 0) {
            val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_bank_view, parent, false)
            return EmptyViewHolder(emptyView)
        } else {
            return NormalViewHolder(view)
        }
    }



    /**
     * Holds no view references, so onBindViewHolder looks each view up by id on every bind.
     */
    class NormalViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){

    }

    class EmptyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    }


    /**
     * Implemented by the hosting screen: onItemClick receives the bound card, and onAddClick fires
     * from the placeholder view.
     */
    interface Callback{
        fun onItemClick(d:BankCardBean)
        fun onAddClick()
    }
}
