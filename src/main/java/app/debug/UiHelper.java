/*
 * A shared UI helper. It holds a Handler on the main looper, created when the class loads, and a
 * method that shows a confirm dialog. The dialog's confirm action is a ToggleNetworkVerifyAction
 * for the given image view.
 */
package app.debug;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.dialog3.ConfirmDialogs;

public final class UiHelper {
    public static final Handler mainHandler;

    static {
        // The static initializer also creates a LogUploader. The instance is not stored, so only
        // its constructor runs.
        new LogUploader();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void showVerifyExitDialog(Context context, ImageView view) {
        Context ctx = context;

        // Title and message are each built by moving the last two characters of a literal to the
        // front.
        String title = "ed to restartNe".substring(13, 15) + "ed to restartNe".substring(0, 13);
        String message = "e you sure to set verify and exit?Ar".substring(34, 36) + "e you sure to set verify and exit?Ar".substring(0, 34);
        ConfirmDialogs.showConfirmDialog$default(ctx, title, message, new app.debug.ToggleNetworkVerifyAction(view), 0, null, null, 1008);
    }
}
