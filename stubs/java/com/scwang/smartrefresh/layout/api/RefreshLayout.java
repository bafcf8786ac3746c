/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), a library
 * no registry here serves: written from this app's calls.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** While true, load-more is not started and the footer says there is nothing more. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Ends a refresh: the state goes back to None. */
    RefreshLayout finishRefresh();

    /** Ends a load-more: the state goes back to None. */
    RefreshLayout finishLoadMore();

    /** Starts a refresh as if the user had pulled: runs the refresh listener. */
    boolean autoRefresh();

    RefreshState getState();
}
