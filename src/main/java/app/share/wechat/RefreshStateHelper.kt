/*
 * Ends whichever operation a refresh layout is in, refresh or load-more.
 */
package app.share.wechat

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * describe：列表刷新或者加载的停止
 */
object RefreshStateHelper {

    fun finishRefreshAndLoadMore(refreshLayout: RefreshLayout?) {
        if(refreshLayout == null) return
        // Any state other than Refreshing or Loading is left as it is.
        if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh()
        } else if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
    }

}
