/*
 * Adds equal gaps between the cells of a grid with spanCount columns, optionally with the same gap
 * on the outer edges.
 */
package com.pelreren.pulsebeating.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {

    var spanCount = 0
    var spacing = 0
    var includeEdge = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        // spanCount must be set above zero before layout; at zero this modulo and the divisions
        // below throw.
        val column = position % spanCount // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, left/right come out as 30/10, 20/20 and 10/30 per
            // column, so every gap and edge is 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            // The same case gives 0/20, 10/10 and 20/0, which makes the inner gaps 30 and the
            // outer edges 0.
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
