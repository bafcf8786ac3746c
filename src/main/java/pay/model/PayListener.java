/*
 * Callbacks for a payment's outcome: success with a message, or a PayError.
 */
package pay.model;

import com.app.core.error.PayError;

/**
 * 支付过程监听
 */
public interface PayListener {
    void onSuccess(Object msg);

    void onFailure(PayError error);
}
