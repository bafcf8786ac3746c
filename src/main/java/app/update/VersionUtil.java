package app.update;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionUtil {

    /**
     * The installed app's versionCode; 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

}
