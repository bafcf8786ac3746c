/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry here serves: written from this
 * app's calls. QQ sharing is not rebuilt; this stand-in lets the code run as on a device without
 * a QQ client: a share reports through the given listener that no client is present.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    /** Error code reported when no QQ client can take the request. */
    private static final int ERROR_NO_CLIENT = -6;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** No QQ client is present here, so the listener gets an error at once. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NO_CLIENT, "QQ client not installed", null));
        }
    }

    /** No request ever went to a QQ client, so no result is QQ's to handle. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
