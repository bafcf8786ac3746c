/*
 * Turns a PayRequest into a running payment: start builds a data source from the order payload and
 * an executor for the same channel, links them, and runs the executor. The executor is kept in a
 * field so getExecutor can reach it after start; before start it is null.
 */
package pay.flow;

import android.app.Activity;

import app.pay.alipay.AlipayTask;
import com.app.main.feature.pay.task.WeixinPayTask;
import pay.model.PayChannel;
import pay.model.contract.PayDataSource;
import pay.model.contract.PayExecutor;
import pay.model.data.AliPayData;
import pay.model.data.WeixinPayData;

/**
 * 支付型控制器
 */
public class PayController {

    public PayRequest request;
    public Activity activity;
    public PayExecutor executor;


    public PayController(Activity activity, PayRequest request) {
        this.request = request;
        this.activity = activity;
    }

    /**
     * Only ALI and WEIXIN are handled; any other channel yields null here and in createDataSource.
     */
    public final PayExecutor createExecutor() {
        PayExecutor cur = null;
        if (request.channel == PayChannel.ALI) {
            cur = new AlipayTask(activity);
            cur.setListener(request.listener);
        } else if (request.channel == PayChannel.WEIXIN) {
            cur = new WeixinPayTask(activity);
            cur.setListener(request.listener);
        }
        return cur;
     }

    public final PayDataSource createDataSource() {
        PayDataSource cur = null;
        if (request.channel == PayChannel.ALI) {
            cur = new AliPayData(request.payload);
            // asSelf returns the same object, so this assignment leaves cur unchanged.
            cur = ((AliPayData) cur).asSelf();
        } else if (request.channel == PayChannel.WEIXIN) {
            cur = new WeixinPayData(request.payload);
            cur = ((WeixinPayData) cur).asSelf();
        }
        return cur;
    }

    public PayExecutor getExecutor() {
        return executor;
    }

    public void start() {
        PayDataSource source = createDataSource();

        executor = createExecutor();
        // The source and the listener are both attached before execute runs.
        executor.setSource(source);
        executor.execute();
    }

}
