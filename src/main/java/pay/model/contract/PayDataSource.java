/*
 * Supplies an executor's payment data; the data classes here return themselves.
 */
package pay.model.contract;

/**
 * 支付提供源
 */
public interface PayDataSource<T> {
    T get();
}
