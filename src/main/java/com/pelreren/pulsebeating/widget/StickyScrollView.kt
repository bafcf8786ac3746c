package com.pelreren.pulsebeating.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The orchard page's scroll container (fragment_orchard); scrolls like a NestedScrollView.
 */
class StickyScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs)
