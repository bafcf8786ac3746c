/*
 * Wraps an Android Dialog that is built lazily on the first show call around a content view, which
 * is inflated from a layout id when that id is non-zero and otherwise is the view passed in. When
 * first built, the window is sized to the screen width, placed by the given gravity and given the
 * animation stored through setWindowAnimations, which init sets to a bottom-to-top style. Later
 * show calls reuse the cached dialog.
 */
package widget.bottomview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import com.pelreren.pulsebeating.R
import com.ashokvarma.bottomnavigation.utils.Utils

@SuppressLint("InflateParams")
open class BottomViewDialog(
	val context: Context,
	private val theme: Int,
	layoutId: Int = 0,
	contentView: View? = null
) {

	var contentView: View? = contentView
		private set
	private var dialog: Dialog? = null
	private var windowAnimations: Int = 0
	var dismissListener: DialogInterface.OnDismissListener? = null

	init {
		if (layoutId != 0) {
			this.contentView = View.inflate(context, layoutId, null)
		}
		setWindowAnimations(R.style.BottomToTopAnim)
	}

	val isShowing: Boolean
		get() = dialog?.isShowing ?: false

	/**
	 * canceledOnTouchOutside, gravity and isHeight take effect only when the Dialog is first
	 * built; later calls reuse it with those first settings.
	 */
	fun show(canceledOnTouchOutside: Boolean, gravity: Int = Gravity.BOTTOM, isHeight: Boolean = false) {
		if (isShowing)
			return
		if (dialog == null) {
			dialog = if (theme == 0) Dialog(context) else Dialog(context, theme)
			dialog?.let {
				it.setOnDismissListener { dialog ->
					dismissListener?.onDismiss(dialog)
				}
				it.setCanceledOnTouchOutside(canceledOnTouchOutside)
				val window = it.window
				// requestFeature must come before setContentView, or the platform throws.
				window.requestFeature(Window.FEATURE_NO_TITLE)
				it.setContentView(contentView)
				val lp = window.attributes
				lp.width = Utils.getScreenWidth(it.context) * 1
				if (isHeight) {
					// Height comes from width, so a 1080px-wide screen gives 1080 * 5 / 4 =
					// 1350px.
					lp.height = Utils.getScreenWidth(it.context) * 5 / 4
				}
				lp.gravity = gravity
				// Zero means no override, so the window keeps the animation from its theme.
				if (windowAnimations != 0) {
					window.setWindowAnimations(windowAnimations)
				}
				window.attributes = lp
			}
		}
		dialog?.show()
	}

	fun dismiss() {
		dialog?.dismiss()
	}

	/**
	 * Returns this for chaining; the value is read only while the dialog is first built, so calls
	 * made after the first show have no effect.
	 */
	fun setWindowAnimations(windowAnimations: Int): BottomViewDialog {
		this.windowAnimations = windowAnimations
		return this
	}
}
