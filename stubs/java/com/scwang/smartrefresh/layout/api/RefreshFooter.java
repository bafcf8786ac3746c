/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter), a library
 * no registry here serves: written from this app's calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The view shown below the content while it is pulled up or loading more. */
public interface RefreshFooter {

    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    /** Tells the footer whether there is nothing more to load. */
    void setNoMoreData(boolean noMoreData);
}
