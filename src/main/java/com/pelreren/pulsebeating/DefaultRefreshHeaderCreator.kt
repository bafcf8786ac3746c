package com.pelreren.pulsebeating

import android.content.Context

import c.m.a.a.c.d_2
import c.m.a.a.c.j_2

import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * Builds a new ClassicsHeader for each refresh layout; installed from PelrerenApplication's init
 * block.
 */
object DefaultRefreshHeaderCreator : d_2 {
    override fun a(context: Context, refreshLayout: j_2): ClassicsHeader {
        return ClassicsHeader(context)
    }
}
