/*
 * Builds a fixed three-tab bottom navigation bar in its initializer, so every constructor yields
 * the same warehouse, orchard and mine tabs already configured and with the first one selected.
 */
package com.pelreren.pulsebeating.widget

import android.content.Context
import android.util.AttributeSet
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.pelreren.pulsebeating.R

class BottomNavBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : BottomNavigationBar(context, attrs, defStyleAttr) {

    /**
     * The shorter constructors pass null attributes and style 0 into the main one.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Each tab gets its selected icon here and its inactive icon and label colors below; all
        // three share the same green and gray.
        val warehouse = BottomNavigationItem(R.drawable.tab_nav_wharehouse_pre, "仓库").apply {
            setInactiveIconResource(R.drawable.tab_nav_wharehouse_nor)
            setActiveColorResource(R.color.font_green)
            setInActiveColorResource(R.color.font_gray)
        }
        val orchard = BottomNavigationItem(R.drawable.tab_nav_orchard_pre, "果园").apply {
            setInactiveIconResource(R.drawable.tab_nav_orchard_nor)
            setActiveColorResource(R.color.font_green)
            setInActiveColorResource(R.color.font_gray)
        }

        val mine = BottomNavigationItem(R.drawable.tab_nav_mine_pre, "我").apply {
            setInactiveIconResource(R.drawable.tab_nav_mine_nor)
            setActiveColorResource(R.color.font_green)
            setInActiveColorResource(R.color.font_gray)
        }

        setMode(1)
        setBackgroundStyle(1)
        setBarBackgroundColor(R.color.white)

        // Tabs take positions in the order they are added, 0 to 2; initialise() comes last because
        // the library builds the bar from the items and settings given before it.
        addItem(warehouse)
                .addItem(orchard)
                .addItem(mine)
                .setFirstSelectedPosition(0)
                .initialise()
    }
}
