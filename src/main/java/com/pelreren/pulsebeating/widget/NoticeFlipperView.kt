/*
 * Shows a rotating ticker of orchard notices, each with an avatar and a formatted line.
 * showNotices looks up the fruit name once from the app settings, then builds one item view per
 * notice from its nickname and num, adds the views to the flipper and starts flipping.
 */
package com.pelreren.pulsebeating.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import c.q.a.util.ImageLoader
import app.config.AppConfig
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.model.vo.bean.OrchardNoticeBean

class NoticeFlipperView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Assigned in showNotices before any item view is built; createItemView reads it, so calling
     * it before that assignment would throw.
     */
    private lateinit var fruitName: String

    private val flipper: ViewFlipper

    init {
        val rootView = View.inflate(context, R.layout.layout_notice_flipper, null)
        flipper = rootView.findViewById(R.id.mFlipperView)
        flipper.apply {
            setInAnimation(context, R.anim.notice_bottom_in)
            setOutAnimation(context, R.anim.notice_bottom_out)
        }
        addView(rootView)
    }

    private fun createItemView(notice: OrchardNoticeBean): View {
        val noticeView = View.inflate(context, R.layout.item_notice, null)
        noticeView?.apply {
            findViewById<TextView>(R.id.tvNotice).text =
                    context.getString(R.string.orchard_notice)
                            .format(notice.nickname, notice.num, fruitName)

            // A missing or failed avatar falls back to the default user image.
            ImageLoader.loadWithPlaceholder(context, notice.avatar, findViewById(R.id.ivAvatar), R.drawable.user_avatar_def)
        }
        return noticeView
    }

    fun showNotices(fruitId: Int, data: List<OrchardNoticeBean>) {
        val settingBean = AppConfig.instance.loadSettings()
        // Falls back to an empty name when the settings are missing, have no fruit list, or
        // contain no fruit with this id.
        fruitName = settingBean?.fruit?.firstOrNull { it.id == fruitId }?.name ?: ""
        // Each call appends to notices already in the flipper rather than replacing them.
        data.forEach {
            flipper.addView(createItemView(it))
        }
        flipper.startFlipping()
    }
}
