package c.q.a.rx

import d.a.v

/**
 * Abstract, so subclasses must implement everything inherited from v.
 */
abstract class BaseObserver<T> : v<T>
