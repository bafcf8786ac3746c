/*
 * A bottom sheet dialog that lists three share targets in a horizontal list. Tapping one reports a
 * platform name to the callback, starts the share, then closes the dialog. The init order matters:
 * bindViews creates the adapter before loadPlatForms calls setData on it, and the reverse order
 * would read the lateinit adapter before it is assigned. Both WeChat targets go through
 * WeiXinUtils and differ only in the second argument passed to shareWebpage. QQ goes through
 * ShareUtils with the callback as its IUiListener. ShareListener provides default toasts for the
 * QQ result, so implementers only need to write onPlatformSelected.
 */
package app.ui.dialog.share

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.rx.showCenterToast
import app.share.wechat.ShareUtils
import app.share.wechat.WeiXinUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.model.vo.bean.ShareBean
import com.pelreren.pulsebeating.model.vo.bean.SharedPlatFormBean
import com.pelreren.pulsebeating.widget.bottomview.share.PlatFormAdapter
import widget.bottomview.BottomViewDialog
import kotlinx.android.synthetic.main.invite_share_layout.view.*

class SharePlatformDialog(
    private val shardData: ShareBean,
    private val callback: ShareListener,
    context: Context
) : BottomViewDialog(context, R.style.BottomViewTheme_Default, R.layout.invite_share_layout) {

    // Assigned in bindViews, which must run before anything calls setData on it.
    private lateinit var invitePlatFormAdapter: PlatFormAdapter
    // Each entry holds a tag, a label and an icon, and onItemClick chooses its branch by the tag.
    private lateinit var platForms : ArrayList<SharedPlatFormBean>

    init {
        bindViews()
        // Must follow bindViews, because it fills the adapter that bindViews creates.
        loadPlatForms()
    }

    private fun loadPlatForms() {
        platForms = ArrayList()
        // A tag added here without a matching branch in onItemClick would only close the dialog.
        platForms.add(SharedPlatFormBean("wechat", "微信", R.drawable.share_wechat))
        platForms.add(SharedPlatFormBean("circle", "朋友圈", R.drawable.share_moment))
        platForms.add(SharedPlatFormBean("qq", "QQ", R.drawable.share_qq))
        invitePlatFormAdapter.setData(platForms)
    }

    private fun bindViews() {
        contentView?.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            share_platform.layoutManager = linearLayoutManager
            invitePlatFormAdapter = PlatFormAdapter(context)
            share_platform.adapter = invitePlatFormAdapter
            cancel.setOnClickListener {
                dismiss()
            }
            invitePlatFormAdapter.setOnItemClickListener(object :
                BaseRecyclerViewAdapter.OnItemClickListener<SharedPlatFormBean> {
                override fun onItemClick(item: SharedPlatFormBean, i: Int) {
                    when (item.tag) {
                        "wechat" -> {
                            // The reported names are not always the tags: the circle tag is
                            // reported as wechat_moments.
                            callback.onPlatformSelected("wechat")
                            WeiXinUtils.instance.apply {
                                // initApi runs on every tap, just before each WeChat share.
                                initApi(this@SharePlatformDialog.context)
                                // The value 0 here and 1 in the circle branch are the only
                                // difference between the two WeChat shares.
                                shareWebpage(shardData, 0)
                            }
                        }
                        "circle" -> {
                            callback.onPlatformSelected("wechat_moments")
                            WeiXinUtils.instance.apply {
                                initApi(this@SharePlatformDialog.context)
                                shareWebpage(shardData, 1)
                            }
                        }
                        "qq" -> {
                            callback.onPlatformSelected("qq")
                            // The callback is passed as an IUiListener, so the QQ result comes
                            // back through its onComplete, onError or onCancel.
                            ShareUtils.shareToQq(context as Activity, shardData, callback)
                        }
                    }
                    // Runs after every tap, whichever branch ran, and before any share result
                    // arrives.
                    dismiss()
                }

            })
        }
    }

    interface ShareListener:IUiListener{
        override fun onComplete(resource: Any?) {
            showCenterToast("分享成功")
        }

        override fun onError(error: UiError?) {
            showCenterToast("分享失败")
        }

        override fun onCancel() {
            showCenterToast("取消分享")
        }

        /**
         * Runs before the share starts, so it sees the choice even if the share later fails or is
         * cancelled.
         */
        fun onPlatformSelected(platformName: String)
    }
}
