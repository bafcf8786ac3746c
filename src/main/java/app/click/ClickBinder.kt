package app.click

import android.annotation.SuppressLint
import android.view.View
import app.command.Command
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

object ClickBinder {

    // true passes every click on; false lets at most one click per second through
    @JvmStatic
    @SuppressLint("CheckResult")
    fun bindClick(view: View, clickCommand: Command<*>?, unthrottled: Boolean) {
        // Bindings pass null while their view model (or its command) is not set yet.
        if (clickCommand == null) return
        // Subscriptions are not kept, hence the CheckResult suppression.
        if (unthrottled) {
            RxView.clicks(view)
                .subscribe { clickCommand.runIfAllowed() }
        } else {
            // The first click in each one-second window runs the command; later clicks in that
            // window are dropped.
            RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { clickCommand.runIfAllowed() }
        }
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    fun bindLongClick(view: View, clickCommand: Command<*>?) {
        if (clickCommand == null) return
        RxView.longClicks(view)
            .subscribe { clickCommand.runIfAllowed() }
    }
}
