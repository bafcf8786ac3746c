/*
 * Lists payment methods from saved app settings, keeps the checked type in selectedType and
 * reports it through OnPaymentSelectedListener. During init, setupRecyclerView must run before
 * loadPayments, because loadPayments uses the lateinit mAdapter. The payment list is handed to the
 * adapter through setData, and addDongbPayment and removeAmountPayment change it in place and then
 * hand it over again. Those two methods move the selection to the first entry without calling the
 * listener. A caller learns the new type only by tapping a row or by assigning the listener again.
 */
package com.pelreren.pulsebeating.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData.PaymentBean
import com.pelreren.pulsebeating.widget.SpaceItemDecoration

class PaymentMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var payment: MutableList<PaymentBean>
    private lateinit var mAdapter: PaymentMethodAdapter

    /**
     * This stays "" until a non-empty list is loaded, so a listener attached while no methods
     * exist receives "".
     */
    private var selectedType: String = ""

    /**
     * Assigning a listener calls it at once with the current type, so a listener attached after
     * init still learns the default selection.
     */
    var listener: OnPaymentSelectedListener? = null
        set(value) {
            field = value
            // Report the current selection to the new listener
            if (field != null) {
                field?.onPaymentSelected(selectedType)
            }
        }

    interface OnPaymentSelectedListener {
        fun onPaymentSelected(type: String)
    }

    init {
        // Inflate layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_payment_select, this, true)

        setupRecyclerView()
        loadPayments()
    }

    fun loadPayments() {
        // Null settings or a null payment field fall back to an empty list. In that case nothing
        // is checked and selectedType keeps its previous value, which is "" on the first load.
        payment = AppConfig.instance.loadSettings()?.payment ?: mutableListOf()
        // Initialize selectedType from first item if list is not empty
        if (payment.isNotEmpty()) {
            payment.first().isCheck = true
            selectedType = payment.first().type
        }
        mAdapter.setData(payment)
    }

    fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIdResources.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ViewIdResources.recyclerView).addItemDecoration(SpaceItemDecoration(0,60))
        mAdapter = PaymentMethodAdapter(context)
        mAdapter.mItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<PaymentBean> {
            override fun onItemClick(item: PaymentBean, position: Int) {
                // Uncheck previous selection
                val items = mAdapter.items
                // Only the first checked bean is cleared, and the new one is then found by type
                // rather than position. With duplicate types, the earliest entry of that type gets
                // checked.
                items.find { it.isCheck }?.isCheck = false

                // Check new selection
                items.first { it.type == item.type }.isCheck = true
                // Two rows change, the old and the new selection, so the whole list is refreshed.
                mAdapter.notifyDataSetChanged()

                selectedType = item.type

                // Trigger callback
                listener?.onPaymentSelected(selectedType)
            }
        }
        findViewById<RecyclerView>(ViewIdResources.recyclerView).adapter = mAdapter
    }

    fun addDongbPayment() {
        payment.find { it.isRecommend }?.isRecommend = false

        // Uncheck previous selection
        payment.find { it.isCheck }?.isCheck = false

        // No check looks for an existing "dongb" entry, so each call inserts another one at index
        // 0. That entry takes both the recommend badge and the selection from the entries that
        // held them.
        payment.add(0, PaymentBean().apply {
            isRecommend = true
            type = "dongb"
            title = "咚币"
            isCheck = true
            status = true
        })
        selectedType = payment.first().type
        mAdapter.setData(payment)
    }

    fun removeAmountPayment() {
        // Only the first "amount" entry is removed. If the list has none, nothing is removed.
        if (payment.any { it.type == "amount" })
            payment.remove(payment.first { it.type == "amount" })

        // The selection is reset to the first entry even when the removed entry was not the
        // checked one. An empty list leaves selectedType unchanged.
        if (payment.isNotEmpty()) {
            payment.find { it.isCheck }?.isCheck = false
            payment.first().isCheck = true
            selectedType = payment.first().type
        }
        mAdapter.setData(payment)
    }
}
