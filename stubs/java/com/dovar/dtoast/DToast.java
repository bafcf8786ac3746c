/*
 * Stand-in for DToast (com.dovar.dtoast), which no registry here serves: written from this app's
 * calls. A toast over Android's own Toast.
 */
package com.dovar.dtoast;

import android.content.Context;

import com.dovar.dtoast.inner.IToast;
import com.dovar.dtoast.inner.SystemToast;

public final class DToast {

    private DToast() {
    }

    /** A new toast showing the default view until setView replaces it. */
    public static IToast make(Context context) {
        return new SystemToast(context);
    }
}
