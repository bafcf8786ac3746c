/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnRefreshListener), a
 * library no registry here serves: written from this app's calls.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** Called when a refresh starts (pull down or autoRefresh). */
    void onRefresh(RefreshLayout refreshLayout);
}
