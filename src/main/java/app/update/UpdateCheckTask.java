/*
 * Treats a version-check JSON string supplied by the caller as a background result, then decides
 * on the UI thread whether to offer an update. onPreExecute can show a progress dialog,
 * doInBackground returns the stored string, and onPostExecute dismisses the dialog and parses it.
 * A mode of 2 opens an UpdateDialog, 1 uses UpdateHelper's alert, and any other value shows no
 * prompt.
 */
package app.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelreren.pulsebeating.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCheckTask    extends AsyncTask<Void, Void, String> {

    public String json;
    public Context context;
    public int mode;
    public boolean showProgress;
    public ProgressDialog progressDialog;

    public UpdateCheckTask(Context context, int mode, boolean showProgress, String json) {
        this.context = context;
        this.mode = mode;
        this.showProgress = showProgress;
        this.json = json;
    }

    @Override
    public void onPostExecute(String result) {
        if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
            this.progressDialog.dismiss();
        }
        // A null or empty string skips parsing entirely, so not even the no-update toast appears.
        if (!TextUtils.isEmpty(result)) {
            handleResponse(result);
        }
    }

    public final void handleResponse(String response) {
        try {
            // A missing key or malformed JSON throws JSONException, which is swallowed below, so
            // the check ends silently.
            JSONObject jsonObject = new JSONObject(response);
            String versionInfo = jsonObject.getString("updateMessage");
            String urlStr = jsonObject.getString("url");
            int version = jsonObject.getInt("versionCode");
            // An update is offered only when the remote versionCode is strictly greater, e.g. 12
            // against an installed 11; an equal version falls to the no-update branch.
            if (version > VersionUtil.getVersionCode(this.context)) {
                if (this.mode == 2) {
                    UpdateDialog updateDialog = new UpdateDialog(this.context);
                    updateDialog.show(versionInfo, urlStr);
                } else if (this.mode == 1) {
                    showUpdateDialog(this.context, versionInfo, urlStr);
                }
            } else if (this.showProgress) {
                // Shown only for checks that display progress; a duration of 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(this.context,
                        this.context.getString(R.string.android_auto_update_toast_no_new_update), 0).show();
            }
        } catch (JSONException ignore) {
        }
    }

    @Override
    public void onPreExecute() {
        if (this.showProgress) {
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog
                    .setMessage(this.context.getString(R.string.android_auto_update_dialog_checking));
            this.progressDialog.show();
        }
    }

    public final void showUpdateDialog(Context context, String message, String url) {
        UpdateHelper.showUpdateDialog(context, message, url);
    }

    @Override
    public String doInBackground(Void... voids) {
        return json;
    }
}
