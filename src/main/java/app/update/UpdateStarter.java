/*
 * Starts a silent mode-2 update check from the given JSON and does nothing for a null context.
 */
package app.update;

import android.content.Context;

public class UpdateStarter {

  /**
   * App在线更新
   */
  public static void checkUpdate(Context context, String json) {
    if (context != null) {
      new UpdateCheckTask(context, 2, false, json).execute();
    }
  }
}
