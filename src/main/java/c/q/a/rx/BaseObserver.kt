package c.q.a.rx

import io.reactivex.Observer

/**
 * Abstract, so subclasses must implement everything inherited from Observer.
 */
abstract class BaseObserver<T> : Observer<T>
