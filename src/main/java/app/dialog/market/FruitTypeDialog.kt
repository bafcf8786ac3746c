/*
 * Shows a bottom-sheet list of the fruit types from the app settings, with the bean whose name
 * equals fruitName pre-selected. A tap moves the single selected flag to the tapped bean, passes
 * that bean to listener and dismisses the dialog.
 */
package app.dialog.market

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import app.config.AppConfig
import widget.bottomview.BottomViewDialog
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData.FruitBean
import com.pelreren.pulsebeating.widget.bottomview.market.FruitTypeAdapter

class FruitTypeDialog(context: Context, private val fruitName: String, val listener: FruitSelectListener) :
    BottomViewDialog(context, R.style.BottomViewTheme_Default, R.layout.dialog_fruit_type, null) {

    lateinit var fruitTypes: ArrayList<AppSettingsData.FruitBean>
    lateinit var fruitTypeAdapter: FruitTypeAdapter
    private lateinit var fruitRecyclerView: RecyclerView

    /**
     * bindViews must run first because setupList assigns to fruitRecyclerView, which only
     * bindViews initializes, and only when contentView is non-null.
     */
    init {
        bindViews()
        setupList()
    }

    fun bindViews() {
        contentView?.let {
            fruitRecyclerView = it.findViewById<View>(R.id.fruitType) as RecyclerView
            it.findViewById<ImageView>(ViewIdResources.close).setOnClickListener { dismiss() }
        }
    }

    fun setupList() {
        fruitTypeAdapter = FruitTypeAdapter(context)
        // The !! throws when loadSettings returns null; the selected flags below are set on the
        // beans in this returned list.
        fruitTypes = AppConfig.instance.loadSettings()!!.fruit
        if (fruitName.isNotEmpty()) {
            // first throws NoSuchElementException when no bean's name equals fruitName, so a
            // non-empty fruitName must match a bean in the settings.
            val fruitType = fruitTypes.first { fruitName == it.name }
            fruitType.setSelected(true)
        }
        fruitTypeAdapter.setData(fruitTypes)
        fruitRecyclerView.layoutManager = LinearLayoutManager(context)
        fruitRecyclerView.adapter = fruitTypeAdapter
        fruitTypeAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<FruitBean> {
            override fun onItemClick(item: FruitBean, i: Int) {
                // Clearing every flag before setting the tapped bean keeps at most one bean
                // selected.
                for (f in fruitTypes) {
                    f.setSelected(false)
                }
                item.setSelected(true)
                fruitTypeAdapter.setData(fruitTypes)
                listener.onFruitSelected(item)
                dismiss()
            }
        })
    }

    interface FruitSelectListener {
        fun onFruitSelected(fruit: FruitBean)
    }


}
