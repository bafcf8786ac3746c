/*
 * Runs a payment; PayController sets the listener and source before calling execute.
 */
package pay.model.contract;

import pay.model.PayListener;

/**
 * 支付提供者
 */
public interface PayExecutor<T> {
    void execute();

    void setListener(PayListener listener);

    void setSource(PayDataSource<T> source);
}
