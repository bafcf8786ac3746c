/*
 * Extensions on the main activity that reach into the orchard fragment's binding. They let tests
 * read the tree list, a row's view, its status button and its title without repeating the casts.
 */
package com.pelreren.pulsebeating.module.orchard

import android.view.View
import android.widget.TextView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.databinding.OrchardBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.OrchardTreeBean
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.mine.row

/** The orchard tab (the one main opens on). */
val MainActivity.orchard: OrchardBindingImpl get() = mOrchardFragment.binding as OrchardBindingImpl

/**
 * Reads the adapter's items, so it reflects what is currently bound rather than what the server
 * holds.
 */
val MainActivity.trees: List<OrchardTreeBean> get() = (orchard.recyclerView.adapter as OrchardTreeAdapter).items

fun MainActivity.treeRow(i: Int): View = orchard.recyclerView.row(i)

/** The 浇水/采摘 button of tree row [i]. */
fun MainActivity.treeButton(i: Int): TextView = treeRow(i).findViewById(R.id.tvStatus)

fun MainActivity.treeTitle(i: Int): String = treeRow(i).findViewById<TextView>(R.id.tvTitle).text.toString()
