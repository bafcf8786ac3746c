/*
 * Returns the app's internal cache directory for the given context.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class CacheUtil {

    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }

}
