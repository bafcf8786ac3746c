/*
 * Spaces grid items evenly by giving each column a share of the gap, based on the column index
 * taken as position modulo spanCount.
 */
package com.ralrafen.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MediaGridInset(var spanCount:Int, var spacing:Int, var includeEdge:Boolean):RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent?.getChildAdapterPosition(view)?:0
        val column = position % spanCount

        if (includeEdge) {
            if (outRect != null) {
                // With spanCount 3 and spacing 12, the columns get left/right 12/4, 8/8 and 4/12,
                // so every inner gap and both outer edges are 12.
                outRect.left = spacing - column * spacing / spanCount
            }
            outRect?.let { it.right = (column + 1) * spacing / spanCount }

            // Only the first row gets a top inset while every row gets a bottom inset, so each
            // vertical gap equals spacing.
            if (position < spanCount) {
                outRect?.let { it.top = spacing }
            }
            outRect?.let { it.bottom = spacing }
        } else {
            // With spanCount 3 and spacing 12, the columns get left/right 0/8, 4/4 and 8/0, so the
            // inner gaps stay 12 and the outer edges stay flush.
            outRect?.let { it.left = column * spacing / spanCount }
            outRect?.let { it.right = spacing - (column + 1) * spacing / spanCount }
            if (position >= spanCount) {
                outRect?.let { it.top = spacing }
            }
        }
    }
}
