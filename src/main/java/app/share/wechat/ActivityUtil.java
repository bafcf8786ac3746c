/*
 * Reports whether an activity can no longer be used; a null, finishing or destroyed activity
 * counts as gone.
 */
package app.share.wechat;

import android.app.Activity;
import android.os.Build;

public class ActivityUtil {

    /**
     * @return true=不可用，false=可用
     */
    public static boolean isActivityGone(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        try {
            // isDestroyed exists only from API 17, so on older devices only the null and finishing
            // checks apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
