/*
 * Passes a successful BaseResp through unchanged as a one-item Observable. Otherwise it returns an
 * error stream whose cause-less ApiException carries the response's code and message.
 */
package c.q.a.rx

import com.pelreren.core.data.protocol.BaseResp
import c.q.a.net.error.ApiException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ApiErrorMapper<T>: Function<BaseResp<T>, ObservableSource<BaseResp<T>>> {
   override fun apply(t: BaseResp<T>): ObservableSource<BaseResp<T>> {
      return if (t.isSuccess()) {
         Observable.just(t)
      }
      else {
         Observable.error(ApiException(null, t.code, t.message))
      }
   }
}
