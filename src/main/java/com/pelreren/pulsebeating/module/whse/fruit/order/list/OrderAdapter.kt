/*
 * Binds each OrderBean in the adapter's list to an item_order row, choosing the code label, the
 * status text or icon and the single action button from the order's type and status.
 * onBindViewHolder calls the base adapter's bind first, then finds the order's fruit in the loaded
 * settings to fill the name and weight views. The action button forwards taps to the optional
 * listener, so the host decides what confirm, cancel and logistics do. With no listener set, the
 * button's taps do nothing.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import app.config.AppConfig
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.OrderBean

class OrderAdapter(context: Context) : BaseRecyclerViewAdapter<OrderBean, OrderAdapter.ViewHolder>(context) {

    /**
     * Each click lambda reads this property when tapped, not when bound, so the host may set it
     * after rows exist; while null, the action button does nothing.
     */
    var listener: OnOrderActionListener? = null

    /**
     * Keeps no view references; every bind looks the row's views up again with findViewById on
     * itemView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Which callback a row can fire follows from its status: 0 gives cancel, 1 gives confirm
     * receipt, 2 gives view logistics.
     */
    interface OnOrderActionListener {
        fun onConfirmReceipt(orderBean: OrderBean)
        fun onCancel(orderBean: OrderBean)
        fun onViewLogistics(orderBean: OrderBean)
    }
    /**
     * Settings are reloaded and the fruit searched on every bind, so a row always reflects the
     * current settings at the time it is bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val order = items[position]
        val settings = AppConfig.instance.loadSettings()
        // The fruit is the first entry whose id equals the order's fid; the !! throws when
        // settings is null and first throws NoSuchElementException when no fruit matches.
        val fruit = settings!!.fruit.first{order.fid == it.id}
        with(holder.itemView){
            // Type 0 rows get the order code and a coloured status text, type 1 rows get the
            // appointment code and a status icon; any other type skips both branches.
            when(order.type){
                0->{
                    // The string resource is used as a format pattern with orderId as its only
                    // argument.
                    findViewById<TextView>(ViewIdResources.tvOrderId).text = String.format(this.context.getString(R.string.whse_order_code),order.orderId)
                    // For type 0 only status -2 is singled out; every other status, pending and
                    // cancelled included, gets the green text of the else branch.
                    when(order.status){
                        // rejected
                        -2 -> {
                            findViewById<TextView>(ViewIdResources.tvStatus).text = "已驳回"
                            findViewById<TextView>(ViewIdResources.tvStatus).setTextColor(ContextCompat.getColor(context,R.color.font_red))
                        }
                        else ->{
                            findViewById<TextView>(ViewIdResources.tvStatus).text = "交易成功"
                            findViewById<TextView>(ViewIdResources.tvStatus).setTextColor(ContextCompat.getColor(context,R.color.font_green))
                        }
                    }
                }
                1 ->{
                    // Same formatting as type 0, but with the appointment-code pattern.
                    findViewById<TextView>(ViewIdResources.tvOrderId).text = String.format(this.context.getString(R.string.whse_appointment_code),order.orderId)
                    // Only rejected, cancelled and pending have an icon; other statuses clear it.
                    when(order.status){
                        // rejected
                        -2 ->{
                            findViewById<ImageView>(ViewIdResources.ivStatus).setImageResource(R.drawable.order_overrule)
                        }
                        // cancelled
                        -1 ->{
                            findViewById<ImageView>(ViewIdResources.ivStatus).setImageResource(R.drawable.order_cancel)
                        }
                        // pending
                        0 ->{
                            findViewById<ImageView>(ViewIdResources.ivStatus).setImageResource(R.drawable.order_appointment)
                        }
                        else ->{
                            // Rows are recycled, so without clearing here an icon from a
                            // previously bound order would stay visible.
                            findViewById<ImageView>(ViewIdResources.ivStatus).setImageDrawable(null)
                        }
                    }
                }
            }
            // This switch runs after the type-specific one and applies to both types. It sets the
            // action button's label, colours and click target per status. Status -2 hides the
            // button.
            when(order.status){
                // pending: may be cancelled
                0 ->{
                    // Example: a pending type 1 order shows the cancel button, while a pending
                    // type 0 order hides it, so only type 1 can be cancelled from the list.
                    findViewById<TextView>(ViewIdResources.btnStatus).visibility = if (order.type != 0) View.VISIBLE else View.GONE
                    findViewById<TextView>(ViewIdResources.btnStatus).text = "取消"
                    findViewById<TextView>(ViewIdResources.btnStatus).setTextColor(ContextCompat.getColor(context,R.color.font_black))
                    findViewById<TextView>(ViewIdResources.btnStatus).setBackgroundResource(R.drawable.bg_gray_radius_15)
                    // Each bind replaces the previous click listener, so a recycled button always
                    // acts on the order bound last.
                    findViewById<TextView>(ViewIdResources.btnStatus).setOnClickListener {
                        listener?.onCancel(order)
                    }
                }
                // awaiting receipt
                1 ->{
                    findViewById<TextView>(ViewIdResources.btnStatus).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIdResources.btnStatus).text = "确认收货"
                    findViewById<TextView>(ViewIdResources.btnStatus).setTextColor(ContextCompat.getColor(context,R.color.font_green))
                    findViewById<TextView>(ViewIdResources.btnStatus).setBackgroundResource(R.drawable.bg_stroke_green_15)
                    findViewById<TextView>(ViewIdResources.btnStatus).setOnClickListener {
                        listener?.onConfirmReceipt(order)
                    }
                }
                // shipped
                2 ->{
                    findViewById<TextView>(ViewIdResources.btnStatus).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIdResources.btnStatus).text = "查看物流"
                    findViewById<TextView>(ViewIdResources.btnStatus).setTextColor(ContextCompat.getColor(context,R.color.font_black))
                    findViewById<TextView>(ViewIdResources.btnStatus).setBackgroundResource(R.drawable.bg_gray_stroke_15)
                    findViewById<TextView>(ViewIdResources.btnStatus).setOnClickListener {
                        listener?.onViewLogistics(order)
                    }
                }
                // cancelled
                -1 ->{
                    // Only visibility changes here; label and listener left from an earlier bind
                    // stay set but cannot be tapped while the button is GONE.
                    findViewById<TextView>(ViewIdResources.btnStatus).visibility = View.GONE
                }
                // rejected
                -2 ->{
                    findViewById<TextView>(ViewIdResources.btnStatus).visibility = View.GONE
                }
            }
            findViewById<TextView>(ViewIdResources.tvFruitName).text = fruit.name
            // The shown value is fruitNum times the fruit's unit weight, printed through toString
            // with no unit or rounding; for example, 3 units of weight 2 display 6.
            findViewById<TextView>(ViewIdResources.tvWeight).text = (order.fruitNum * fruit.weight).toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; viewType
        // is ignored, so every row uses the same layout.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order,parent,false))
    }
}
