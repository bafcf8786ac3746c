package com.pelreren.pulsebeating

import android.content.Context

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/**
 * Builds a new ClassicsFooter for each layout; installed alongside the header in PelrerenApplication.
 */
object DefaultRefreshFooterCreator : com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
        return ClassicsFooter(context).setDrawableSize(20f)
    }
}
