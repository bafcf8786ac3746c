/*
 * Carries the raw order string: Alipay uses it as it is, and Weixin parses it as JSON.
 */
package pay.model;

/**
 * 请求报文
 */
public class PayOrder {

    public String orderInfo;

    public PayOrder(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
