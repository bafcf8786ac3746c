/*
 * Pads each item of a linear list with fixed spacing, using the layout manager's orientation to
 * decide which sides get the space.
 */
package com.pelreren.pulsebeating.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(val horizontalSpace: Int, val verticalSpace: Int) : RecyclerView.ItemDecoration() {
    // horizontalSpace：横向间隔，verticalSpace：纵向间隔
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The layout manager must be a LinearLayoutManager or a subclass of it; any other type
        // makes this cast throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (layoutManager.orientation === LinearLayoutManager.VERTICAL) {//垂直布局
            // All items get a top offset and only the last also gets a bottom one, so neighbours
            // are separated by verticalSpace once and both ends of the list are padded.
            if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                outRect.bottom = verticalSpace
            }
            outRect.top = verticalSpace
            outRect.right = horizontalSpace
            outRect.left = horizontalSpace
        } else { //水平布局
            // The same pattern runs across: every item has a left offset and the last one also a
            // right offset.
            if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                outRect.right = horizontalSpace
            }
            outRect.top = verticalSpace
            outRect.left = horizontalSpace
            outRect.bottom = verticalSpace
        }
    }
}
