/*
 * Draws PaymentBean entries as payment rows. Each row gets an icon picked by its type string, a
 * title, a recommend badge and a checkbox that mirrors isCheck. For the "amount" and "dongb" types
 * the row also shows a balance read from AccountManager's current user during the bind, so it
 * shows a newer value only after the row is bound again. The beans hold the selection state, and
 * this adapter only displays it.
 */
package com.pelreren.pulsebeating.widget.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData.PaymentBean

class PaymentMethodAdapter(context: Context) : BaseRecyclerViewAdapter<PaymentBean, PaymentMethodAdapter.ViewHolder>(context) {

    /**
     * 封装的ViewHolder对象，方便调用ViewHolder当中的控件
     */
    class ViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_payment_method, parent, false)
        return PaymentMethodAdapter.ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]

        // Holders are recycled, so the balance is cleared on every bind. Only "amount" and "dongb"
        // write it again, and every other type shows an empty balance instead of one left by an
        // earlier row.
        holder.itemView.findViewById<TextView>(ViewIdResources.balance).text = ""
        // Type matching is exact and case-sensitive. An unknown type sets no icon, so the row
        // keeps whatever drawable the layout or an earlier bind left in payIcon.
        when (item.type) {
            "alipay" -> {
                holder.itemView.findViewById<ImageView>(ViewIdResources.payIcon).setImageResource(R.drawable.icon_alipay)
            }
            "wechat" -> {
                holder.itemView.findViewById<ImageView>(ViewIdResources.payIcon).setImageResource(R.drawable.icon_wechat_pay)
            }
            "amount" -> {
                holder.itemView.findViewById<ImageView>(ViewIdResources.payIcon).setImageResource(R.drawable.icon_balance_pay)
                // If there is no user or amount is null, the elvis operator gives 0 and the row
                // shows "0".
                holder.itemView.findViewById<TextView>(ViewIdResources.balance).text = (AccountManager.instance.getUser()?.amount?:0).toString()
            }
            "unionpay" -> {
                // "unionpay" reuses the same drawable as "amount" but leaves the balance empty.
                holder.itemView.findViewById<ImageView>(ViewIdResources.payIcon).setImageResource(R.drawable.icon_balance_pay)
            }
            "dongb" -> {
                holder.itemView.findViewById<ImageView>(ViewIdResources.payIcon).setImageResource(R.drawable.icon_dongb)
                holder.itemView.findViewById<TextView>(ViewIdResources.balance).text = (AccountManager.instance.getUser()?.dong?:0).toString()
            }
            else -> {
            }
        }
        holder.itemView.findViewById<TextView>(ViewIdResources.payName).text = item.title
        // INVISIBLE keeps the badge's space in the layout, so the row does not shift when an entry
        // is not recommended.
        holder.itemView.findViewById<ImageView>(ViewIdResources.ivRecommend).visibility = if (item.isRecommend) View.VISIBLE else View.INVISIBLE
        holder.itemView.findViewById<CheckBox>(ViewIdResources.paySelect).isChecked = item.isCheck
    }
}
