package app.share.wechat

/**
 * describe：列表刷新或者加载的停止
 */
object RefreshStateHelper {

    fun finishRefreshAndLoadMore(refreshLayout: c.m.a.a.c.j_2?) {
        if(refreshLayout == null) return
        // Only the Refreshing and Loading states trigger a call; any other state does nothing.
        if (refreshLayout.state == c.m.a.a.d.b_2.Refreshing) {
            refreshLayout.b()
        } else if (refreshLayout.state == c.m.a.a.d.b_2.Loading) {
            refreshLayout.a()
        }
    }

}
