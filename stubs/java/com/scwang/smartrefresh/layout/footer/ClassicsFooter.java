/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter), a
 * library no registry here serves: written from this app's calls. A row with a progress spinner and
 * a line of text that follows the layout's state and its no-more-data flag.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Shows the spinner only while the state is Loading and no-more-data is off; otherwise it shows
 * one of three fixed texts. In this stub there is no arrow and no release-to-load text, unlike the
 * library's ClassicsFooter.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progress;
    private final TextView title;
    private RefreshState state = RefreshState.None;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(pad, pad));
        title = new TextView(context);
        title.setPadding(pad / 2, 0, 0, 0);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setDrawableSize(20f);
        update();
    }

    /** Size, in dp, of the spinner beside the text. */
    public ClassicsFooter setDrawableSize(float dp) {
        int size = Math.round(dp * getResources().getDisplayMetrics().density);
        LayoutParams params = (LayoutParams) progress.getLayoutParams();
        params.width = size;
        params.height = size;
        progress.setLayoutParams(params);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        state = newState;
        update();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        update();
    }

    private void update() {
        boolean loading = state == RefreshState.Loading && !noMoreData;
        progress.setVisibility(loading ? VISIBLE : GONE);
        if (noMoreData) {
            title.setText("没有更多数据了");
        } else {
            title.setText(loading ? "正在加载..." : "上拉加载更多");
        }
    }
}
