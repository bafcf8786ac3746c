/*
 * Stand-in for JPush (cn.jpush.android), the push service SDK, which no registry here serves:
 * written from this app's calls. The push service is not rebuilt; this stand-in keeps the
 * state the app sets (stopped flag, tags, a registration id made once) in local preferences.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Base of the app's push message receiver; no push service sends it anything here. */
public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
