/*
 * Performs an Alipay payment off the caller's thread and turns the SDK's result status into a
 * success callback or a PayError code. execute starts a single-thread executor that calls run. run
 * checks that the activity is still usable, reads the order from the inherited source and calls
 * payV2. It then maps the status string twice, first to an internal status and then to an error
 * code.
 */
package app.pay.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.app.core.error.PayError;
import app.share.wechat.ActivityUtil;
import com.alipay.sdk.app.PayTask;
import pay.flow.PayResult;
import pay.model.BasePayExecutor;
import pay.model.data.AliPayData;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the Alipay payment on its own executor and reports through the listener: onSuccess on
 * success, onFailure with a PayError carrying the failure code otherwise.
 */
public class AlipayTask extends BasePayExecutor<AliPayData> implements Runnable {
    /**
     * Created lazily on the first run and reused by later runs of the same task.
     */
    public PayTask payTask;
    public ExecutorService executor;


    /**
     * Held weakly so a pending payment does not keep the activity alive; it may read null by the
     * time run executes.
     */
    public WeakReference<Activity> activityRef;

    public AlipayTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void execute() {
        // Each call creates a new executor and overwrites the field, so shutdownExecutor reaches
        // only the most recent one.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(this);
    }

    public final void shutdownExecutor() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    @Override
    public void run() {
        if (ActivityUtil.isActivityGone(activityRef.get())) {
            shutdownExecutor();
            return;
        }
        if (listener == null) {
            throw new NullPointerException("PayCallBack is Null");
        }
        AliPayData aliPayData = source.get();
        if (aliPayData == null || !aliPayData.isValid()) {
            listener.onFailure(new PayError(-2, "无法初始化支付平台"));
        } else {
            int status;
            if (payTask == null)
                payTask = new PayTask(activityRef.get());
            // Blocks the executor thread until the payment flow ends, so every listener callback
            // below runs on that thread, not the UI thread.
            Map<String, String> result = payTask.payV2(aliPayData.orderInfo, true);
            PayResult payResult = new PayResult(result);
            String resultStatus = payResult.getResultStatus();
            switch (resultStatus) {
                case "9000"://支付成功
                    status = 1;
                    break;
                case "8000"://支付结果确认中
                    status = 3;
                    break;
                case "6002":
                    status = 2;
                    break;
                case "6001"://支付取消
                    status = 0;
                    break;
                case "4000"://订单支付失败
                    status = 4;
                    break;
                default:
                    status = -1;
                    break;
            }
            int errorMsg;
            // Worked example: "6002" and "4000" both give -1, "8000" gives -3, "6001" gives 0, and
            // any unlisted status gives -4.
            switch (status) {
                case 1:
                    listener.onSuccess(null);
                    return;
                case 0:
                    errorMsg = 0;
                    break;
                case 2:
                case 4:
                    errorMsg = -1;
                    break;
                case 3:
                    errorMsg = -3;
                    break;
                default:
                    errorMsg = -4;
                    break;
            }
            listener.onFailure(new PayError(errorMsg, TextUtils.isEmpty(payResult.getMemo()) ? "unknow error!" : payResult.getMemo()));
        }
    }
}
