package app.network

import android.content.Context
import app.log.route.BaseObserver
import c.q.a.net.error.ApiException
import c.q.a.net.error.ExceptionHandler

/**
 * Any error is mapped to an ApiException, then handed to onError(ApiException) (toast) and to
 * onFailure(ApiException), in that order; each can be overridden on its own.
 */
abstract class ApiCallback<T>(context: Context? = null, showLoading: Boolean = false) :
    BaseObserver<T>(context, showLoading) {

    override fun onError(e: Throwable) {
        val apiException = ExceptionHandler.toApiException(e)
        onError(apiException)
        onFailure(apiException)
    }

    override fun onError(apiException: ApiException) {
        super.onError(apiException)
        if (toastEnabled) showErrorToast(apiException)
    }

    open fun onFailure(apiException: ApiException) {
    }
}
