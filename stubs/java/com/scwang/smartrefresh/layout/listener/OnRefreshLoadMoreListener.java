/*
 * Stand-in for SmartRefreshLayout 1.x
 * (com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener), a library no registry here
 * serves: written from this app's calls.
 */
package com.scwang.smartrefresh.layout.listener;

/** Both callbacks in one listener. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
