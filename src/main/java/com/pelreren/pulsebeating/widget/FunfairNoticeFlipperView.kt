/*
 * Shows a rotating ticker of short text notices. The initializer inflates the flipper layout, sets
 * its in and out animations and attaches it. setData turns each string into a TextView, adds it to
 * the flipper and starts automatic flipping.
 */
package com.pelreren.pulsebeating.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.pelreren.pulsebeating.R

class FunfairNoticeFlipperView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val flipper: ViewFlipper

    init {
        val rootView = View.inflate(context, R.layout.layout_funfair_notice_flipper, null)
        flipper = rootView.findViewById(R.id.mFlipperView)
        flipper.setInAnimation(context, R.anim.notice_bottom_in)
        flipper.setOutAnimation(context, R.anim.notice_bottom_out)
        addView(rootView)
    }

    /**
     * Long titles stay on one line and are cut with an ellipsis at the end instead of wrapping.
     */
    private fun createNoticeView(title: String): View {
        return TextView(context).apply {
            text = title
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
            setSingleLine()
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            ellipsize = TextUtils.TruncateAt.END
            // Inside this FrameLayout subclass, LayoutParams resolves to FrameLayout.LayoutParams.
            // That type suits the ViewFlipper the view is added to, since ViewFlipper extends
            // FrameLayout.
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Each call appends to notices already added rather than replacing them; with one notice there
     * is nothing to flip to, and an empty list shows nothing.
     */
    fun setData(data: List<String>) {
        data.forEach {
            flipper.addView(createNoticeView(it))
        }
        flipper.startFlipping()
    }
}
