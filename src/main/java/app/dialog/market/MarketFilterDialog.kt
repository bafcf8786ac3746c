/*
 * Lets the user narrow a market listing by fruit type, publish-term label and price range in a
 * bottom-sheet dialog, starting from the values passed in. The constructor copies those values
 * into fields, builds two three-column grids, fills them from the settings and from four fixed
 * term labels, then wires the tap handlers. Taps and the reset button change the shared fields and
 * the items' check flags. Only the confirm button reads the price boxes, validates them, passes
 * fruitType, publishType, fid and both prices to callback, then dismisses.
 */
package app.dialog.market

import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import app.config.AppConfig
import app.input.filter.MoneyInputFilter
import widget.bottomview.BottomViewDialog
import app.rx.showCenterToast
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData.FruitBean
import com.pelreren.pulsebeating.widget.SpaceItemDecoration
import com.pelreren.pulsebeating.widget.bottomview.market.MarketFilterAdapter

class MarketFilterDialog(
    context: Context,
    fruitType: String,
    publishType: String,
    lowPrice: Float,
    highPrice: Float,
    private val callback: FilterCallback
) : BottomViewDialog(context, R.style.BottomViewTheme_Default, R.layout.dialog_market_filter) {

    private var fruitType: String  // 用于筛选水果品类
    /**
     * Taken from the preset fruitType's item in loadData, or from the fruit tapped in this dialog;
     * 0 when no fruit is chosen.
     */
    var fid = 0  // 水果品类id
    private var publishType: String  // 用于筛选期限
    private var lowPrice: Float = 0.toFloat()
    private var highPrice: Float = 0.toFloat()
    lateinit var fruitTypeList: ArrayList<CheckableItem>
    lateinit var publishTypeList: ArrayList<CheckableItem>

    lateinit var fruitTypeAdapter: MarketFilterAdapter
    lateinit var publishTypeAdapter: MarketFilterAdapter

    /**
     * Order matters: bindViews creates both adapters, which loadData fills and bindListeners
     * attaches to; loadData also creates the lists that the click handlers walk, and it runs
     * before any tap can happen.
     */
    init {
        this.fruitType = fruitType
        this.publishType = publishType
        this.lowPrice = lowPrice
        this.highPrice = highPrice
        bindViews()
        loadData()
        bindListeners()
    }

    fun bindViews() {
        contentView?.let { view ->
            val lowPrice = view.findViewById<EditText>(ViewIdResources.low_price)
            // The locals lowPrice and highPrice here are the EditText views and shadow the Float
            // fields, so the fields are reached through this or this@MarketFilterDialog below.
            lowPrice.filters = arrayOf<InputFilter>(MoneyInputFilter())
            val highPrice = view.findViewById<EditText>(ViewIdResources.high_price)
            highPrice.filters = arrayOf<InputFilter>(MoneyInputFilter())

            // 初始化类型列表
            view.findViewById<RecyclerView>(ViewIdResources.fruitTypeListView).layoutManager = GridLayoutManager(view.context, 3)
            view.findViewById<RecyclerView>(ViewIdResources.fruitTypeListView).addItemDecoration(SpaceItemDecoration(0, 30))
            fruitTypeAdapter = MarketFilterAdapter(view.context)
            view.findViewById<RecyclerView>(ViewIdResources.fruitTypeListView).adapter = fruitTypeAdapter

            // 初始化价格筛选数据
            if (this.lowPrice != 0f && this.highPrice != 0f) {
                view.findViewById<EditText>(ViewIdResources.low_price).setText(this.lowPrice.toString())
                view.findViewById<EditText>(ViewIdResources.high_price).setText(this.highPrice.toString())
            }

            // 初始化期限列表
            view.findViewById<RecyclerView>(ViewIdResources.publishStListView).layoutManager = GridLayoutManager(view.context, 3)
            view.findViewById<RecyclerView>(ViewIdResources.publishStListView).addItemDecoration(SpaceItemDecoration(0, 30))
            publishTypeAdapter = MarketFilterAdapter(view.context)
            view.findViewById<RecyclerView>(ViewIdResources.publishStListView).adapter = publishTypeAdapter

            // 重置事件
            view.findViewById<TextView>(ViewIdResources.btnReset).setOnClickListener {
                // Reset clears the fields and every check flag but keeps the dialog open and does
                // not call callback; the cleared values reach the caller only on a later confirm.
                fruitType = ""
                fid = 0
                this.publishType = ""
                this@MarketFilterDialog.lowPrice = 0f
                this@MarketFilterDialog.highPrice = 0f
                view.findViewById<EditText>(ViewIdResources.low_price).setText("")
                view.findViewById<EditText>(ViewIdResources.high_price).setText("")
                for (e in fruitTypeList) {
                    e.setCheck(false)
                }
                for (e in publishTypeList) {
                    e.setCheck(false)
                }
                fruitTypeAdapter.notifyDataSetChanged()
                publishTypeAdapter.notifyDataSetChanged()
            }
            view.findViewById<TextView>(ViewIdResources.btnOk).setOnClickListener {
                // If both boxes are blank, or only one is filled, the else branch sends 0f for
                // both bounds instead of the typed text.
                if (view.findViewById<EditText>(ViewIdResources.low_price).text.toString().isNotBlank() && view.findViewById<EditText>(ViewIdResources.high_price).text.toString()
                        .isNotBlank()
                ) {
                    // The fields are overwritten before validation, so a rejected pair stays in
                    // lowPrice and highPrice while the dialog stays open.
                    this.lowPrice = view.findViewById<EditText>(ViewIdResources.low_price).text.toString().toFloat()
                    this.highPrice = view.findViewById<EditText>(ViewIdResources.high_price).text.toString().toFloat()
                    // The checks run only when a bound is positive. With low 0 and high 10 the
                    // minimum check fails. With low 5 and high 3 the ordering check fails. Low 5
                    // and high 5 passes. With 0 and 0 both checks are skipped and an empty range
                    // is confirmed.
                    if (this.lowPrice > 0 || this.highPrice > 0) {
                        if (this.lowPrice <= 0) {
                            showCenterToast("最低价需要大于0")
                            return@setOnClickListener
                        } else if (this.lowPrice > this.highPrice) {
                            showCenterToast("最高价需要大于最低价")
                            return@setOnClickListener
                        }
                    }
                } else {
                    this.highPrice = 0f
                    this.lowPrice = 0f
                }

                // 回调筛选结果
                callback.onFilterConfirmed(
                    fruitType,
                    this.publishType,
                    fid,
                    this.lowPrice,
                    this.highPrice
                )
                dismiss()
            }

            // 关闭事件
            view.findViewById<ImageView>(ViewIdResources.ivClose).setOnClickListener {
                dismiss()
            }
        }
    }

    fun bindListeners() {
        fruitTypeAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<CheckableItem> {
            override fun onItemClick(item: CheckableItem, i: Int) {
                // Unchecking every fruit item before checking the tapped one keeps a single
                // selection; fruitType takes the item's text and fid takes its fid, and neither is
                // sent until confirm.
                for (checkableItem in fruitTypeList) {
                    checkableItem.setCheck(false)
                }
                item.setCheck(true)
                fruitType = item.text
                fid = item.fid
                fruitTypeAdapter.notifyDataSetChanged()
            }
        })
        publishTypeAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<CheckableItem> {
            override fun onItemClick(item: CheckableItem, i: Int) {
                // The term list follows the same single-choice rule; its items are built with 0 as
                // the third argument, and this handler leaves fid unchanged.
                for (checkableItem in publishTypeList) {
                    checkableItem.setCheck(false)
                }
                item.setCheck(true)
                this@MarketFilterDialog.publishType = item.text
                publishTypeAdapter.notifyDataSetChanged()
            }
        })
    }

    fun loadData() {
        fruitTypeList = ArrayList()
        publishTypeList = ArrayList()

        // 加载品类列表
        val settingsData = AppConfig.instance.loadSettings()
        if (settingsData != null) {
            val beans: List<FruitBean>? = settingsData.fruit
            if (beans != null) {
                for (bean in beans) {
                    // Each item's text comes from the bean's alias, not its name, so a preset
                    // fruitType must match an alias; the bean's id becomes the item's fid.
                    fruitTypeList.add(CheckableItem(false, bean.alias, bean.id, bean.isLockStatus))
                }
            }
        }

        // 加载期限列表
        publishTypeList.add(CheckableItem(false, "短", 0, false))
        publishTypeList.add(CheckableItem(false, "中", 0, false))
        publishTypeList.add(CheckableItem(false, "长", 0, false))
        publishTypeList.add(CheckableItem(false, "非常长", 0, false))
        fruitTypeAdapter.setData(fruitTypeList)
        publishTypeAdapter.setData(publishTypeList)
        // first throws NoSuchElementException if no item text equals the preset. The match also
        // sets fid, so a confirm without any tap still sends the matching id.
        if (fruitType.isNotEmpty()) {
            val fruitType = fruitTypeList.first { this.fruitType == it.text }
            fruitType.setCheck(true)
            fid = fruitType.fid
        }
        // A preset publishType must equal one of the four labels above, or first throws.
        if (publishType.isNotEmpty()) {
            val publishType = publishTypeList.first { this.publishType == it.text }
            publishType.setCheck(true)
        }
    }

    interface FilterCallback {
        fun onFilterConfirmed(
            fruitType: String,
            publishType: String,
            fid: Int,
            lowPrice: Float,
            highPrice: Float
        )
    }


}
