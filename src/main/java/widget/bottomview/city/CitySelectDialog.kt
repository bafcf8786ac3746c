/*
 * Shows a bottom sheet that picks a province, then a city, then a district from CityDaoManager and
 * passes all three to the listener. Three tab TextViews share one RecyclerView and adapter, and
 * level records which list is on screen, which decides how an item tap is read. Picking at levels
 * 1 and 2 stores the item, clears deeper picks and loads the next list, while a pick at level 3
 * reports and dismisses. loadLevel bolds and underlines the active tab, reloads the adapter with
 * the current pick moved to the top and refreshes the tab titles.
 */
package widget.bottomview.city

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.CityDaoManager
import app.rx.showCenterToast
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.local.db.City
import com.pelreren.pulsebeating.widget.bottomview.city.CityAdapter
import widget.bottomview.BottomViewDialog

class CitySelectDialog(activity: Activity, val listener: OnCitySelectListener) :
        BottomViewDialog(activity, R.style.BottomViewTheme_Default, R.layout.dialog_select_city) {
    /**
     * Province, city and area tabs in that order, so indices 0..2 match loadLevel's tabIndex.
     */
    private val arrayList: ArrayList<TextView> by lazy { arrayListOf<TextView>() }
    private lateinit var mAdapter: CityAdapter
    private var level: Int = 0//0未开始 1省 2市 3区
    private var selectedProvince: City? = null
    private var selectedCity: City? = null
    private var selectedArea: City? = null

    /**
     * Order matters: initRecyclerView fills arrayList and creates mAdapter, which
     * initClickListeners and reset (through loadLevel) both read.
     */
    init {
        initRecyclerView()
        initClickListeners()
        reset()
    }

    private fun reset() {
        level = 1
        loadLevel(0)
    }

    private fun initClickListeners() {
        contentView?.let { v ->
            //关闭
            v.findViewById<ImageView>(R.id.close)
                    .setOnClickListener { dismiss() }

            //tab click
            arrayList[0].setOnClickListener {
                level = 1
                loadLevel(0)
            }

            // A deeper tab opens only once the level above has a pick, because loadLevel
            // dereferences selectedProvince or selectedCity with !!.
            arrayList[1].setOnClickListener {
                if (selectedProvince != null) {
                    level = 2
                    loadLevel(1)
                } else
                    showCenterToast("\u8bf7\u9009\u62e9\u7701\u4efd")
            }

            arrayList[2].setOnClickListener {
                if (selectedCity != null) {
                    level = 3
                    loadLevel(2)
                } else
                    showCenterToast("\u8bf7\u9009\u62e9\u57ce\u5e02")
            }
        }
    }

    private fun initRecyclerView() {
        contentView?.let { v ->
            val province = v.findViewById<TextView>(R.id.province)
            val city = v.findViewById<TextView>(R.id.city)
            val area = v.findViewById<TextView>(R.id.area)

            arrayList.addAll(listOf(province, city, area))

            val ctx = v.context
            mAdapter = CityAdapter(ctx).apply {
                mItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<City> {
                    override fun onItemClick(item: City, position: Int) {
                        // level, set by loadLevel, decides which selection slot the tapped item
                        // fills.
                        when (level) {
                            1 -> {
                                // A new province makes the old city and area invalid, so they are
                                // cleared; this also locks the area tab and resets its title.
                                selectedProvince = item
                                selectedCity = null
                                selectedArea = null
                                loadLevel(1)
                            }
                            2 -> {
                                selectedCity = item
                                selectedArea = null
                                loadLevel(2)
                            }
                            3 -> {
                                selectedArea = item
                                // All three are non-null here, since level 3 is reached only after
                                // a province and a city were picked.
                                listener.onCitySelected(selectedProvince!!, selectedCity!!, selectedArea!!)
                                this@CitySelectDialog.dismiss()
                            }
                        }
                    }
                }
            }

            v.findViewById<RecyclerView>(R.id.recyclerView)
                    .apply {
                        layoutManager = LinearLayoutManager(ctx)
                        adapter = this@CitySelectDialog.mAdapter
                    }
        }
    }

    private fun setTabDrawable(view: TextView, drawable: Drawable?) {
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used; it sits below the text as an underline.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, null, drawable)
    }

    /**
     * tabIndex is level minus one: tabIndex 1 highlights the city tab, loads the cities of
     * selectedProvince and sets level to 2.
     */
    private fun loadLevel(tabIndex: Int) {
        for (i in 0..2) {
            if (tabIndex == i) {
                setTabDrawable(arrayList[i], ContextCompat.getDrawable(context, R.drawable.addr_city_bottom_line))
                arrayList[i].typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                setTabDrawable(arrayList[i], null)
                arrayList[i].typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        when (tabIndex) {
            0 ->{
                level = 1
                mAdapter.setData(markSelected(CityDaoManager.instance.findCitiesByLevel(1), 1))
            }
            1 -> {
                level = 2
                mAdapter.setData(markSelected(CityDaoManager.instance.findCitiesByProvince(selectedProvince!!.provinceId), 2))
            }
            2 -> {
                level = 3
                mAdapter.setData(markSelected(CityDaoManager.instance.findDistrictsByCity(selectedCity!!.cityId), 3))
            }
        }

        //update title
        if (selectedProvince != null) arrayList[0].text = selectedProvince!!.name else arrayList[0].text = "\u8bf7\u9009\u62e9"
        // Each tab shows its pick's name or the placeholder, so tabs below a fresh pick fall back
        // to the placeholder.
        if (selectedCity != null) arrayList[1].text = selectedCity!!.name else arrayList[1].text = "\u8bf7\u9009\u62e9"
        if (selectedArea != null) arrayList[2].text = selectedArea!!.name else arrayList[2].text = "\u8bf7\u9009\u62e9"
    }

    /**
     * mark the selected province/city/area
     */
    private fun markSelected(list: List<City>?, tabIndex: Int): MutableList<City> {
        // tabIndex here is the level 1..3, not loadLevel's 0..2; the list is flagged and reordered
        // in place and returned as is.
        val newList = list as MutableList<City>
        if (list.isNotEmpty()) {
            val selected: City? = when (tabIndex) {
                1 -> selectedProvince
                2 -> selectedCity
                3 -> selectedArea
                else -> null
            }

            // With no pick at this level, the list keeps its original order and flags.
            if (selected != null) {
                //1.clear old selected status
                if (newList.any { it.flag == 1 }) {
                    // Only the first item already flagged 1 is cleared before the new pick is
                    // flagged.
                    val old = newList.first { it.flag == 1 }
                    old.flag = 0
                }
                //2.find current selected, set status
                newList.first { it == selected }
                        .let {
                            it.flag = 1
                            //move selected to firstItem
                            if (newList.size > 1)
                                // sortWith is stable, so the flagged item moves to the front and
                                // the rest keep their order: [A, B, C] with C picked becomes [C,
                                // A, B].
                                newList.sortWith(compareByDescending { city -> city.flag })
                        }
            }
        }
        return newList
    }

    /**
     * Called once, with the province, city and area, when an area is tapped, just before the
     * dialog dismisses.
     */
    interface OnCitySelectListener {
        fun onCitySelected(selectedProvince: City, selectedCity: City, selectedArea: City)
    }
}
