/*
 * Unwraps a successful BaseResp to its data alone; otherwise the stream fails with a cause-less
 * ApiException holding the response's code and message. RxJava 2's just rejects null data.
 */
package c.q.a.rx

import com.pelreren.core.data.protocol.BaseResp
import c.q.a.net.error.ApiException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class DataExtractor<T>: Function<BaseResp<T>, ObservableSource<T>> {
   override fun apply(t: BaseResp<T>): ObservableSource<T> {
      return if (t.isSuccess()) {
         Observable.just(t.data)
      }
      else {
         Observable.error(ApiException(null, t.code, t.message))
      }
   }
}
