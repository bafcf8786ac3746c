/*
 * Base for payment executors: stores the listener and data source handed in by PayController, and
 * leaves execute to subclasses.
 */
package pay.model;

import pay.model.contract.PayDataSource;
import pay.model.contract.PayExecutor;

/**
 * 支付实施者
 */
public abstract class BasePayExecutor<T> implements PayExecutor<T> {
    public PayListener listener;
    public PayDataSource<T> source;

    @Override
    public void setSource(PayDataSource<T> source) {
        this.source = source;
    }

    @Override
    public void setListener(PayListener listener) {
        this.listener = listener;
    }
}
