/*
 * Alipay order data: copies the order string from PayOrder at construction, and get and asSelf
 * return this object.
 */
package pay.model.data;

import android.text.TextUtils;

import pay.model.PayOrder;
import pay.model.contract.PayDataSource;

/**
 * 支付请求数据
 */
public class AliPayData implements PayDataSource {
    public String orderInfo;


    public AliPayData(PayOrder payload) {
        loadOrderInfo(payload);
    }

    @Override
    public Object get() {
        return asSelf();
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null order string counts as invalid.
     */
    public boolean isValid(){
        return !TextUtils.isEmpty(orderInfo);
    }

    public final void loadOrderInfo(PayOrder payload){
        this.orderInfo = payload.getOrderInfo();
    }

    public AliPayData asSelf() {
        return this;
    }


}
