/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls.
 */
package com.ralrafen.utils;

import android.content.Context;

public final class Platform {

    private Platform() {
    }

    public static String getPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }
}
