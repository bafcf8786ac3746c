/*
 * Holds what PayController needs: the channel that chooses the executor and data classes, the
 * order payload, and a listener set separately after construction.
 */
package pay.flow;

import pay.model.PayChannel;
import pay.model.PayListener;
import pay.model.PayOrder;

/**
 * 支付请求
 */

public class PayRequest {

    public PayListener listener;
    public PayOrder payload;
    public PayChannel channel;

    public PayRequest(PayChannel channel, PayOrder payload) {
        this.channel = channel;
        this.payload = payload;
    }

    public void setListener(PayListener listener) {
        this.listener = listener;
    }
}
