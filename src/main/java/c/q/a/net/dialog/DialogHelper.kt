/*
 * Keeps at most one DialogUtil dialog handle in a lazily created shared instance. show closes any
 * held handle before opening a new one, and dismiss closes the handle and forgets it, so a second
 * dismiss does nothing.
 */
package c.q.a.net.dialog

import android.content.Context
import com.pelreren.core.net.view.DialogUtil

class DialogHelper {
   private var dialog: DialogUtil.DismissListener? = null

   companion object {
      val instance: DialogHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DialogHelper() }
   }

   fun show(context: Context) {
      dialog?.onDismiss()
      dialog = DialogUtil.show(context, null, "")
   }

   fun dismiss() {
      dialog?.onDismiss()
      dialog = null
   }
}
