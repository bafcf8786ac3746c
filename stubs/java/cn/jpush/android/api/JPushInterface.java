/*
 * Stand-in for JPush (cn.jpush.android), the push service SDK, which no registry here serves:
 * written from this app's calls. The push service is not rebuilt; this stand-in keeps the
 * state the app sets (stopped flag, tags, a registration id made once) in local preferences.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

public final class JPushInterface {

    /** Extras of the push broadcasts. */
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "stopped";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /** Replaces the device's tags; the sequence number only matters to a tag callback. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = new HashSet<>();
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null) {
                    kept.add(tag);
                }
            }
        }
        prefs(context).edit().putStringSet(KEY_TAGS, kept).apply();
    }

    /** This install's id: made on first use, then kept. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            id = hex.substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
