/*
 * Base observer for network calls. When showLoading is set, it shows a loading dialog on subscribe
 * and dismisses it in onComplete or in the default onError. Each onNext value goes to the
 * subclass's onSuccess. The context is held weakly, so the dialog is skipped once that context has
 * been collected. Error toasts use the global application context instead, with a default string
 * when the exception has no message.
 */
package app.log.route

import android.content.Context
import android.widget.Toast
import app.core.AppContext
import com.pelreren.pulsebeating.R
import c.q.a.net.dialog.DialogHelper
import c.q.a.net.error.ApiException
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

abstract class BaseObserver<T>(context: Context?, val showLoading: Boolean) : c.q.a.rx.BaseObserver<T>() {

    /**
     * Null when no context was passed, and then showLoadingDialog does nothing.
     */
    private var contextRef: WeakReference<Context>? = null

    var toastEnabled = true
        private set

    var enabled = true
        private set

    init {
        if (context != null) {
            contextRef = WeakReference(context)
        }
    }

    fun dismissLoading() = DialogHelper.instance.dismiss()

    fun showLoadingDialog() {
        contextRef?.get()?.let { DialogHelper.instance.show(it) }
    }

    abstract fun onSuccess(value: T)

    open fun onError(apiException: ApiException) {
        if (showLoading) dismissLoading()
    }

    open fun showErrorToast(apiException: ApiException) {
        Toast.makeText(
            AppContext.context,
            apiException.msg ?: AppContext.context.getString(R.string.common_net_error_default),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onComplete() {
        if (showLoading) dismissLoading()
    }

    override fun onNext(value: T) {
        onSuccess(value)
    }

    override fun onSubscribe(d: Disposable) {
        if (showLoading) showLoadingDialog()
    }
}
