/*
 * Stand-in for JPush (cn.jpush.android), the push service SDK, which no registry here serves:
 * written from this app's calls. The push service is not rebuilt; this stand-in keeps the
 * state the app sets (stopped flag, tags, a registration id made once) in local preferences.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's push service; it offers no binding. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
