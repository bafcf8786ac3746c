package app.update;

import android.content.Context;

public class UpdateDialog {

    public Context context;

    public UpdateDialog(Context context) {
        this.context = context;
    }

    /**
     * Asks whether to download the new version at url; download starts DownloadService.
     */
    public void show(String message, String url) {
        UpdateHelper.showUpdateDialog(context, message, url);
    }
}
