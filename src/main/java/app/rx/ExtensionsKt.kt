/*
 * Rx and UI extensions. execute runs an Observable on the IO scheduler, delivers results on the
 * main thread and binds the stream to a lifecycle. handleResult and convert flatMap BaseResp
 * streams through an error mapper and a data extractor. The other helpers show DToast toasts, set
 * click listeners and copy text, all through the global application context.
 */
package app.rx

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.core.AppContext
import com.pelreren.pulsebeating.R
import c.q.a.rx.ApiErrorMapper
import c.q.a.rx.BaseObserver
import c.q.a.rx.DataExtractor
import com.dovar.dtoast.DToast
import com.pelreren.core.data.protocol.BaseResp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.trello.rxlifecycle3.LifecycleProvider

fun <T> Observable<T>.execute(
    subscriber: BaseObserver<T>,
    lifecycleProvider: LifecycleProvider<*>,
) {
    // subscribeOn sets the upstream thread and observeOn moves later callbacks to the main thread,
    // so the subscriber runs on the main thread.
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindToLifecycle())
        .subscribe(subscriber)
}

fun <T> Observable<BaseResp<T>>.handleResult(): Observable<BaseResp<T>> {
    return flatMap(ApiErrorMapper())
}

fun <T> Observable<BaseResp<T>>.convert(): Observable<T> {
    return flatMap(DataExtractor())
}

fun String.showAtCenter() {
    val view = View.inflate(AppContext.context, R.layout.layout_toast_center, null)
    view.findViewById<TextView>(R.id.tv_content)?.text = this
    DToast.make(AppContext.context).setView(view).setGravity(Gravity.CENTER, 0, 0).show()
}

fun showCenterToast(msg: String) = msg.showAtCenter()

fun String.show() {
    val toast = DToast.make(AppContext.context)
    // Fills DToast's default view instead of inflating one; if that id is not found, the text
    // stays unset.
    toast.view.findViewById<TextView>(R.id.tv_content_default)?.text = this
    toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 30).show()
}

fun View.onClick(method: () -> Unit): View {
    setOnClickListener { method() }
    return this
}

fun String.copy(): Boolean {
    val clipboard = AppContext.context.getSystemService(
        Context.CLIPBOARD_SERVICE
    ) as ClipboardManager
    val clip = ClipData.newPlainText("text", this)
    clipboard.setPrimaryClip(clip)
    return true
}
