package com.pelreren.pulsebeating

import android.content.Context

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * Builds a new ClassicsHeader for each refresh layout; installed from PelrerenApplication's init
 * block.
 */
object DefaultRefreshHeaderCreator : com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, refreshLayout: RefreshLayout): ClassicsHeader {
        return ClassicsHeader(context)
    }
}
