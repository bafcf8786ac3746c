package com.pelreren.pulsebeating

import android.content.Context

import c.m.a.a.c.b_2
import c.m.a.a.c.j_2

import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/**
 * Builds a new ClassicsFooter for each layout; installed alongside the header in PelrerenApplication.
 */
object DefaultRefreshFooterCreator : b_2 {
    override fun a(context: Context, layout: j_2): ClassicsFooter {
        return ClassicsFooter(context).a(20f)
    }
}
