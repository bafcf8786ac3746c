/*
 * Shows a bottom sheet with two four-column grids: orchard levels, where several can be picked,
 * and fixed times of 1, 5, 10, 30 and 60, where only one can be picked. Each grid shows a list of
 * StateHolder items whose flag marks selection, and tap handlers keep those flags in step with
 * selectedLevels and selectedTime. The init block must run setupViews first, because it creates
 * the adapters that setupListeners and populateData use. Reset clears both choices, and OK passes
 * the current list and time to the ConfirmListener, then closes the dialog.
 */
package app.model.state

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.OrchardLevelBean
import com.pelreren.pulsebeating.widget.SpaceItemDecoration
import com.pelreren.pulsebeating.widget.bottomview.orchard.OrchardFilterAdapter
import widget.bottomview.BottomViewDialog

/**
 * selectedLevels is the caller's own list and is edited in place, so taps and resets reach the
 * caller even without confirming; a selectedTime of 0 means no time is chosen.
 */
class OrchardFilterDialog(
    context: Context,
    private val levels: List<OrchardLevelBean>,
    private var selectedTime: Int,
    private val selectedLevels: ArrayList<Int>,
    private val callback: ConfirmListener
) : BottomViewDialog(
    context, R.style.BottomViewTheme_Default, R.layout.dialog_orchard_filter
) {
    private lateinit var levelAdapter: OrchardFilterAdapter
    private lateinit var timeAdapter: OrchardFilterAdapter
    private lateinit var levelRecyclerView: RecyclerView
    private lateinit var timeRecyclerView: RecyclerView
    private val levelItems = ArrayList<StateHolder>()
    private val timeItems = ArrayList<StateHolder>()

    init {
        setupViews()
        setupListeners()
        populateData()
    }

    fun setupViews() {
        // If contentView is null, this block is skipped and the lateinit adapters stay unset, so
        // setupListeners in init then throws.
        contentView?.let { view ->
            levelRecyclerView = view.findViewById(R.id.levelListView)
            levelRecyclerView.setLayoutManager(GridLayoutManager(view.context, 4))
            levelRecyclerView.addItemDecoration(SpaceItemDecoration(0, 30))
            levelAdapter = OrchardFilterAdapter(view.context, 0)
            levelRecyclerView.setAdapter(levelAdapter)

            timeRecyclerView = view.findViewById(R.id.timeListView)
            timeRecyclerView.setLayoutManager(GridLayoutManager(view.context, 4))
            timeRecyclerView.addItemDecoration(SpaceItemDecoration(0, 30))
            timeAdapter = OrchardFilterAdapter(view.context, 1)
            timeRecyclerView.setAdapter(timeAdapter)

            view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dismiss()
            }

            // Reset only clears the choices and redraws both grids; it neither notifies the
            // callback nor closes the dialog.
            view.findViewById<TextView>(R.id.btnReset).setOnClickListener {
                selectedLevels.clear()
                selectedTime = 0
                levelItems.forEach { it.flag = false }
                timeItems.forEach { it.flag = false }
                levelAdapter.notifyDataSetChanged()
                timeAdapter.notifyDataSetChanged()
            }

            view.findViewById<TextView>(R.id.btnOk).setOnClickListener {
                callback.onConfirm(selectedLevels, selectedTime)
                dismiss()
            }
        }
    }

    fun populateData() {
        timeItems.addAll(
            listOf(
                StateHolder(1),
                StateHolder(5),
                StateHolder(10),
                StateHolder(30),
                StateHolder(60)
            )
        )
        // A selectedTime that is not one of the five values, such as 0, leaves every time
        // unflagged.
        timeItems.firstOrNull { it.index == selectedTime }?.flag = true
        timeAdapter.setData(timeItems)

        val temp = levels.map { StateHolder(it.level) }
        // A selected level with no matching entry in levels is not flagged anywhere, yet stays in
        // selectedLevels and is still returned on confirm.
        for (i in selectedLevels) {
            temp.firstOrNull { i == it.index }?.flag = true
        }
        levelItems.addAll(temp)
        levelAdapter.setData(levelItems)
    }

    fun setupListeners() {
        levelAdapter.setOnItemClickListener(object :
            BaseRecyclerViewAdapter.OnItemClickListener<StateHolder> {
            override fun onItemClick(data: StateHolder, position: Int) {
                // Toggles the tapped level; remove drops the value, not a position, because Kotlin
                // names index removal removeAt, so tapping level 3 with [3, 7] leaves [7].
                if (selectedLevels.any { data.index == it }) {
                    selectedLevels.remove(data.index)
                    levelItems.first { data.index == it.index }.flag = false
                } else {
                    selectedLevels.add(data.index)
                    levelItems.first { data.index == it.index }.flag = true
                }
                levelAdapter.notifyDataSetChanged()
            }

        })
        timeAdapter.setOnItemClickListener(object :
            BaseRecyclerViewAdapter.OnItemClickListener<StateHolder> {
            override fun onItemClick(data: StateHolder, position: Int) {
                // Single selection: clicking the selected time clears it, another time replaces it
                if (timeItems.any { selectedTime == it.index }) {
                    timeItems
                        .first {
                            selectedTime == it.index
                        }.flag = false
                    if (selectedTime == data.index) {
                        selectedTime = 0
                    } else {
                        timeItems.first { data.index == it.index }.flag = true
                        selectedTime = data.index
                    }
                } else {
                    // No time is selected yet, so the tapped time becomes the selection.
                    selectedTime = data.index
                    timeItems
                        .first {
                            selectedTime == it.index
                        }.flag = true
                }
                timeAdapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * onConfirm receives the same selectedLevels object the dialog was built with, not a copy.
     */
    interface ConfirmListener {
        fun onConfirm(selectedLevels: ArrayList<Int>, selectedTime: Int)
    }
}
