/*
 * Shows a bottom-anchored panel for filtering trade records by trade type, fruit, publish status
 * and a date range. onCreate builds three three-column lists first, then loadIntentData reads the
 * current filter from the intent and pre-checks matching items, then bindListeners wires
 * single-choice clicks and date pickers; this order matters because loadIntentData and
 * bindListeners use the adapters that initRecyclerViews creates. The chosen values live in private
 * fields. OK posts them as a new TradeRecordBean on RxBus under the "apply_filter" tag and closes;
 * Reset clears fields, labels and checks.
 */
package com.pelreren.pulsebeating.module.whse.market.record

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.dialog.time.TimeDialog
import app.model.coded.CodedCheckableItem
import app.share.wechat.DateUtils
import com.ashokvarma.bottomnavigation.utils.Utils
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.TradeRecordBean
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.widget.SpaceItemDecoration
import com.pelreren.pulsebeating.widget.bottomview.tradehistory.TradeHistotyFilterAdapter
import java.util.Date

class TradeRecordFitterActivity : Activity() {
    companion object {}

    /**
     * Each list backs the adapter below it, and an item's isCheck flag is the selection that the
     * grid displays.
     */
    lateinit var tradeTypeList: ArrayList<CodedCheckableItem>
    lateinit var tradeTypeAdapter: TradeHistotyFilterAdapter
    lateinit var fruitTypeList: ArrayList<CodedCheckableItem>
    lateinit var fruitTypeAdapter: TradeHistotyFilterAdapter
    lateinit var publishTypeList: ArrayList<CodedCheckableItem>
    lateinit var publishTypeAdapter: TradeHistotyFilterAdapter

    /**
     * Current filter values; 0 means no trade or fruit filter, while publishType uses -1 for none,
     * because 0 is the code of a real status item.
     */
    private var tradeType: Int = 0
    private var fruitType: Int = 0
    private var publishType: Int = 0
    /**
     * Epoch milliseconds from the date picker; 0 means the bound is not set.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0


    /**
     * The animation is set after super.finish so it replaces the default exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottomview_anim_exit, R.anim.bottomview_anim_exit)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_record_fitter)
        val window: Window = window
        val wl: WindowManager.LayoutParams = window.attributes
        // Bottom gravity with full screen width anchors the window like a bottom sheet.
        wl.width = Utils.getScreenWidth(this) * 1 // 宽度按屏幕大小的百分比设置
        wl.gravity = Gravity.BOTTOM // 底部
        window.attributes = wl
        //设置触摸对话框意外的地方取消对话框
        this.setFinishOnTouchOutside(true)
        // Adapters must exist before loadIntentData calls setData and before bindListeners
        // attaches click listeners.
        initRecyclerViews()
        loadIntentData()
        bindListeners()
        overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_enter)
    }


    private fun bindListeners() {
        findViewById<TextView>(R.id.startTime).setOnClickListener { showDatePicker("开始时间")
        }
        findViewById<TextView>(R.id.endTime).setOnClickListener { showDatePicker("结束时间")
        }

        // Single choice: clear every item, check the tapped one, store its code and redraw the
        // list, e.g. tapping code 21 while 22 was checked leaves only 21 checked and tradeType =
        // 21.
        tradeTypeAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<CodedCheckableItem>{
            override fun onItemClick(item: CodedCheckableItem, position: Int) {
                tradeTypeList.forEach { it.isCheck = false }
                item.isCheck = true
                tradeType = item.code
                tradeTypeAdapter.notifyDataSetChanged()
            }
        })
        fruitTypeAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<CodedCheckableItem>{
            override fun onItemClick(item: CodedCheckableItem, position: Int) {
                fruitTypeList.forEach { it.isCheck = false }
                item.isCheck = true
                fruitType = item.code
                fruitTypeAdapter.notifyDataSetChanged()
            }
        })
        publishTypeAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<CodedCheckableItem>{
            override fun onItemClick(item: CodedCheckableItem, position: Int) {
                publishTypeList.forEach { it.isCheck = false }
                item.isCheck = true
                publishType = item.code
                publishTypeAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun loadIntentData() {
        // The cast is non-null, so the caller must put a TradeRecordBean under this key.
        val bean = intent.getSerializableExtra("traderecorde") as TradeRecordBean

        tradeType = bean.tradeType
        publishType = bean.publishType
        fruitType = bean.fruitType
        startTime = bean.getmStartTime()
        endTime = bean.getmEndTime()

        // The labels show dates only when both bounds are set; otherwise they keep their layout
        // text.
        if (startTime > 0 && endTime > 0) {
            findViewById<TextView>(R.id.startTime).text = startTime.let {
                DateUtils.formatMillis(it, "yyyy-MM-dd")
            }
            findViewById<TextView>(R.id.endTime).text = endTime.let {
                DateUtils.formatMillis(it, "yyyy-MM-dd")
            }
        }

        tradeTypeList = ArrayList<CodedCheckableItem>()
        fruitTypeList = ArrayList<CodedCheckableItem>()
        publishTypeList = ArrayList<CodedCheckableItem>()
        // Fruit options come from the stored settings; with no settings or no fruit entries the
        // fruit grid stays empty.
        val settings: AppSettingsData? = AppConfig.instance.loadSettings()

        if (settings!= null && settings!!.fruit != null) {
            settings!!.fruit.forEach {
                fruitTypeList.add(CodedCheckableItem(false, it.alias, it.id, it.isLockStatus))
            }
        }
        // Codes are fixed here and are what the filter sends back, e.g. picking the third item
        // sets tradeType to 12.
        tradeTypeList.add(CodedCheckableItem(false, "售出", 22, false))
        tradeTypeList.add(CodedCheckableItem(false, "购买", 21, false))
        tradeTypeList.add(CodedCheckableItem(false, "寄买", 12, false))
        tradeTypeList.add(CodedCheckableItem(false, "寄售", 11, false))
        publishTypeList.add(CodedCheckableItem(false, "进行中", 0, false))
        publishTypeList.add(CodedCheckableItem(false, "已完成", 1, false))
        publishTypeList.add(CodedCheckableItem(false, "已过期", 2, false))

        tradeTypeAdapter.setData(tradeTypeList)
        fruitTypeAdapter.setData(fruitTypeList)
        publishTypeAdapter.setData(publishTypeList)
        // Pre-selection uses first, which throws if no item has the incoming code, so a nonzero
        // code must be in the list.
        if (tradeType != 0) {
            tradeTypeList.first { tradeType == it.code }.isCheck = true
        }
        if (fruitType != 0) {
            fruitTypeList.first { fruitType == it.code }.isCheck = true
        }
        // Unlike the other two, 0 is checked here: an incoming publishType of 0 marks the first
        // status item.
        if (publishType != -1) {
            publishTypeList.first { publishType == it.code }.isCheck = true
        }

    }

    private fun initRecyclerViews() {
        // All three grids use three columns and the same spacing decoration.
        findViewById<RecyclerView>(R.id.tradeTypeListView).layoutManager = GridLayoutManager(this@TradeRecordFitterActivity, 3)
        findViewById<RecyclerView>(R.id.tradeTypeListView).addItemDecoration(SpaceItemDecoration(0, 30))
        tradeTypeAdapter = TradeHistotyFilterAdapter(this@TradeRecordFitterActivity)
        findViewById<RecyclerView>(R.id.tradeTypeListView).adapter = tradeTypeAdapter


        findViewById<RecyclerView>(R.id.fruitTypeListView).layoutManager = GridLayoutManager(this@TradeRecordFitterActivity, 3)
        findViewById<RecyclerView>(R.id.fruitTypeListView).addItemDecoration(SpaceItemDecoration(0, 30))
        fruitTypeAdapter = TradeHistotyFilterAdapter(this@TradeRecordFitterActivity)
        findViewById<RecyclerView>(R.id.fruitTypeListView).adapter = fruitTypeAdapter


        findViewById<RecyclerView>(R.id.publishStListView).layoutManager = GridLayoutManager(this@TradeRecordFitterActivity, 3)
        findViewById<RecyclerView>(R.id.publishStListView).addItemDecoration(SpaceItemDecoration(0, 30))
        publishTypeAdapter = TradeHistotyFilterAdapter(this@TradeRecordFitterActivity)
        findViewById<RecyclerView>(R.id.publishStListView).adapter = publishTypeAdapter


        findViewById<TextView>(R.id.btnReset).setOnClickListener {
            // Fields return to their "no filter" values, -1 for publishType as in loadIntentData,
            // and the date labels get their placeholder titles back.
            tradeType = 0
            fruitType = 0
            publishType = -1
            endTime = 0
            startTime = 0
            findViewById<TextView>(R.id.startTime).text = "开始时间"
            findViewById<TextView>(R.id.endTime).text = "结束时间"
            tradeTypeList.forEach { it.isCheck = false }
            fruitTypeList.forEach { it.isCheck = false }
            publishTypeList.forEach { it.isCheck = false }
            tradeTypeAdapter.notifyDataSetChanged()
            fruitTypeAdapter.notifyDataSetChanged()
            publishTypeAdapter.notifyDataSetChanged()
        }

        // Values go into the bean in the order trade, fruit, publish, start, end; subscribers to
        // this RxBus tag receive it before the panel closes.
        findViewById<TextView>(R.id.btnOk).setOnClickListener {
            RxBus.get().post("apply_filter", TradeRecordBean(
                tradeType,
                fruitType,
                publishType,
               startTime, endTime))
            finish()
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener{
            finish()
        }
    }


    /**
     * The title string also selects the target: the start-time title writes startTime, and any
     * other title writes endTime.
     */
    private fun showDatePicker(title: String) {
        val datePickerDialog = TimeDialog(this@TradeRecordFitterActivity, title, object : TimeDialog.TimeListener {
            override fun onTimeSelected(date: Date) {
                if (title == "开始时间") {
                    startTime = date.time;
                    findViewById<TextView>(R.id.startTime).text = startTime.let {
                        DateUtils.formatTimestamp(startTime, "yyyy-MM-dd")
                    }
                } else {
                    endTime = date.time;
                    findViewById<TextView>(R.id.endTime).text = endTime.let {
                        DateUtils.formatTimestamp(endTime, "yyyy-MM-dd")
                    }
                }
            }
        })
        datePickerDialog.show()
    }

}
