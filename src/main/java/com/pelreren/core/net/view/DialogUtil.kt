/*
 * Shows a loading dialog with an optional tip text and returns a handle that dismisses it later.
 * show builds a CustomLoadingDialog and passes the caller's CancelListener into it. It then
 * returns a DismissListener that closes over both the dialog and the context. The dialog inflates
 * its own layout in onCreate and forwards back-key cancellation to that listener. Dismissing
 * through the handle only works when the context is an Activity that is not finishing.
 */
package com.pelreren.core.net.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelreren.pulsebeating.R
import app.rx.Empty
import app.rx.Value

class DialogUtil {


    interface DismissListener {
        fun onDismiss()
    }

    interface CancelListener {
        fun onCancel()
    }

    /**
     * 工厂启动类
     */
    companion object {
        /**
         * 打开一个Loading弹窗
         *
         * @param context       上下文(需上下文非空:必须与后面onDismiss()中的dialog是同一回话)
         * @param iCancelDialog 点击取消后被关闭时的回调接口
         * @return 返回一个DismissListener:用于后期关闭该dialog
         */
        fun show(context: Context, iCancelDialog: CancelListener?, tips: String): DismissListener? {
            // Nothing is shown when the activity is already finishing, so callers must handle a
            // null handle.
            if (context is Activity && (context as Activity).isFinishing) {
                return null
            }
            val dialog = CustomLoadingDialog(context,tips)

            // The listener is read when the dialog is cancelled. Only the back key can cancel it,
            // because outside touches are disabled below.
            dialog.cancelListener = iCancelDialog
            dialog.setCanceledOnTouchOutside(false)//外部不能点击取消
            dialog.setCancelable(true)//back键可以取消
            dialog.show()

            return object : DismissListener{
                override fun onDismiss() {
                    // If the context is not an Activity, this branch is never taken, so the handle
                    // cannot close the dialog.
                    if (context is Activity && !(context as Activity).isFinishing) {
                        dialog.dismiss()
                        Value(Unit)
                    } else {
                        Empty
                    }
                }
            }
        }
    }

    /**
     * 默认Loading弹窗:自绘
     */
    class CustomLoadingDialog( context: Context, val tips: String)
        : AlertDialog(context, R.style.TransparentDialogStyle) {

        var cancelListener: CancelListener? = null
        private var animationDrawable: AnimationDrawable? = null

        @SuppressLint("InflateParams")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // The view is inflated with a null parent because it becomes the whole content of the
            // window below.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_custom_layout, null)

            // The tip view is made visible only when tips is non-empty; otherwise the layout's own
            // visibility applies.
            if (tips.isNotEmpty()) {
                val tvTips = view.findViewById<TextView>(R.id.dialog_loading_custom_tv_tips)
                tvTips.visibility = View.VISIBLE
                tvTips.text = tips
            }

            window?.setContentView(view)
            // On cancellation the animation is stopped first, and then the caller's listener is
            // notified if one was given.
            setOnCancelListener {
                animationDrawable?.stop()
                cancelListener?.onCancel()
            }
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
            super.onWindowFocusChanged(hasFocus)
            animationDrawable?.start()
        }
    }


}
