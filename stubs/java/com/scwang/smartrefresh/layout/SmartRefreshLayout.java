/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), a
 * library no registry here serves: written from this app's calls. A ViewGroup that fills its one
 * content child, shows a header while refreshing and a footer while loading more, starts a refresh
 * when the content is pulled down at its top (or on autoRefresh) and a load-more when it is pulled
 * up at its end (or on autoLoadMore), and stays in that state until finishRefresh/finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Keeps one state that touch handling, the auto and finish calls and the header and footer all
 * share; the header and footer hear of each change before applyState shows the matching edge view
 * and shifts the content by its height. The library animates the content back and, by default,
 * delays finishRefresh a little. This stub instead moves the content to its new offset at once and
 * ends a refresh or load-more the moment finish is called.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final RefreshHeader header;
    private final RefreshFooter footer;
    private final int touchSlop;
    private final int minPull;

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean noMoreData;
    private boolean dragging;
    private float downY;

    /** Used for the header of every layout created afterwards. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /** Used for the footer of every layout created afterwards. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minPull = Math.round(60 * getResources().getDisplayMetrics().density);
        header = headerCreator != null
                ? headerCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        footer = footerCreator != null
                ? footerCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyState();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated content came after the header and footer: draw those two above it.
        header.getView().bringToFront();
        footer.getView().bringToFront();
    }

    /** The first child that is neither the header nor the footer. */
    private View content() {
        // A RefreshHeader or RefreshFooter view placed in the layout file is taken as content
        // here, unlike the library, which picks such children out as its header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        View content = content();
        int width;
        int height;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
            width = resolveSize(content.getMeasuredWidth() + padH, widthMeasureSpec);
            height = resolveSize(content.getMeasuredHeight() + padV, heightMeasureSpec);
        } else {
            width = resolveSize(padH, widthMeasureSpec);
            height = resolveSize(padV, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);

        int innerW = Math.max(0, width - padH);
        int innerH = Math.max(0, height - padV);
        if (content != null) {
            // The content always fills the layout.
            content.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY));
        }
        int edgeW = MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY);
        int edgeH = innerH > 0 ? MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.getView().measure(edgeW, edgeH);
        footer.getView().measure(edgeW, edgeH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View headerView = header.getView();
        headerView.layout(left, top, left + headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
        View footerView = footer.getView();
        footerView.layout(left, bottom - footerView.getMeasuredHeight(), left + footerView.getMeasuredWidth(), bottom);
        applyState();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    /**
     * The refresh listener runs at once, with the content jumping open, whereas the library first
     * animates the header open and only then reports the refresh.
     */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None && state != RefreshState.PullDownToRefresh) {
            return false;
        }
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more, unless one is running, a refresh is running or there is no more data. */
    public boolean autoLoadMore() {
        if ((state != RefreshState.None && state != RefreshState.PullUpToLoad) || noMoreData) {
            return false;
        }
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        header.onStateChanged(this, oldState, newState);
        footer.onStateChanged(this, oldState, newState);
        applyState();
    }

    /** Shows the header or footer the state asks for and moves the content out of its way. */
    private void applyState() {
        boolean showHeader = state == RefreshState.PullDownToRefresh || state == RefreshState.Refreshing;
        boolean showFooter = state == RefreshState.PullUpToLoad || state == RefreshState.Loading;
        header.getView().setVisibility(showHeader ? VISIBLE : INVISIBLE);
        footer.getView().setVisibility(showFooter ? VISIBLE : INVISIBLE);
        View content = content();
        if (content != null && !dragging) {
            if (state == RefreshState.Refreshing) {
                content.setTranslationY(header.getView().getMeasuredHeight());
            } else if (state == RefreshState.Loading) {
                content.setTranslationY(-footer.getView().getMeasuredHeight());
            } else {
                content.setTranslationY(0);
            }
        }
    }

    /** Starts a drag when the content is pulled down at its top or up at its end. */
    private boolean startDrag(float dy) {
        View content = content();
        if (content == null || state != RefreshState.None) {
            return false;
        }
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
            downY += touchSlop;
            dragging = true;
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < -touchSlop && loadMoreListener != null && !content.canScrollVertically(1)) {
            downY -= touchSlop;
            dragging = true;
            setState(RefreshState.PullUpToLoad);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag(ev.getY() - downY);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDrag(ev.getY() - downY)) {
                    return true;
                }
                float offset = (ev.getY() - downY) / 2;
                if (state == RefreshState.PullDownToRefresh) {
                    offset = Math.max(0, offset);
                } else {
                    offset = Math.min(0, offset);
                }
                if (content != null) {
                    content.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                dragging = false;
                float pulled = content != null ? Math.abs(content.getTranslationY()) : 0;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (state == RefreshState.PullDownToRefresh) {
                    if (!released || pulled < Math.max(minPull, header.getView().getMeasuredHeight()) || !autoRefresh()) {
                        setState(RefreshState.None);
                    }
                } else if (state == RefreshState.PullUpToLoad) {
                    if (!released || pulled < Math.max(minPull, footer.getView().getMeasuredHeight()) || !autoLoadMore()) {
                        setState(RefreshState.None);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
