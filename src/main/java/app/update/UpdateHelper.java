/*
 * Shows an update prompt and starts the download service on confirmation. The dialog appears only
 * for an activity context that is not finishing. The download button passes the URL to
 * DownloadService under the "url" extra, while cancel only dismisses the dialog.
 */
package app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelreren.pulsebeating.R;
import com.pelreren.update.DownloadService;

public class UpdateHelper {
    public static void startDownload(Context context, String url) {
        startDownloadService(context, url);
    }

    public static void startDownloadService(Context context, String url) {
        // The intent targets the application context, but the service is started through the
        // caller's context.
        Intent intent = new Intent(context.getApplicationContext(), DownloadService.class);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    public static void showUpdateDialog(final Context context, String message, final String url) {
        if (isActivityAlive(context)) {
            // The dialog is non-cancelable, so back presses and outside taps cannot close it and
            // one of the buttons must be chosen.
            new AlertDialog.Builder(context).setTitle(R.string.android_auto_update_dialog_title).setMessage(
                    message).setPositiveButton(R.string.android_auto_update_dialog_btn_download,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            UpdateHelper.startDownload(context, url);
                        }
                    }).setNegativeButton(R.string.android_auto_update_dialog_btn_cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                        }
                    }).setCancelable(false).show();
        }
    }

    public static boolean isActivityAlive(Context context) {
        // Any non-Activity context, such as the application context, returns false and suppresses
        // the dialog.
        return (context instanceof Activity) && (!((Activity) context).isFinishing());
    }
}
