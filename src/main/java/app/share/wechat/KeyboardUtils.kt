/*
 * Shows and hides the soft keyboard through InputMethodManager.
 */
package app.share.wechat

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * describe：显示隐藏键盘的类
 */
object KeyboardUtils {

    //显示键盘
    fun showKeyboard(focusView: View?) {
        if (focusView != null) {
            // The view has to be focusable and hold focus before showSoftInput, or the input
            // method ignores the request.
            focusView.isFocusable = true
            focusView.isFocusableInTouchMode = true
            val inputManager: InputMethodManager =
                focusView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            focusView.requestFocus()
            inputManager.showSoftInput(focusView, 0)
        }
    }

    //关闭键盘
    fun hideKeyboard(activity: Context?) {
        // Only an Activity has currentFocus, so other Context types and null do nothing.
        if (activity != null && activity is Activity && activity.currentFocus != null) {
            try {
                val focusView: View = activity.currentFocus!!
                val inputManager: InputMethodManager =
                    focusView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus is cleared before hiding so the view doesn't keep a caret. The window
                // token identifies which window's keyboard to close.
                focusView.clearFocus()
                inputManager.hideSoftInputFromWindow(focusView.windowToken, 0)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
