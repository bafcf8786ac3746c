/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener), a
 * library no registry here serves: written from this app's calls.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /** Called when a load-more starts (pull up at the end of the content). */
    void onLoadMore(RefreshLayout refreshLayout);
}
