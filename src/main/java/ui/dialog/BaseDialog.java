/*
 * Wraps a title-less Dialog whose content comes from the subclass's createView. The window gets a
 * transparent background, is sized to the cached screen width and height, and is centered.
 * createView runs inside this constructor, before the subclass's own field initializers and
 * constructor body, so it cannot rely on subclass fields being set. dismiss is a no-op when the
 * host Activity is finishing or destroyed.
 */
package ui.dialog;

import app.analytics.ColumnIndexes;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import PayLibrary.Logger;

public abstract class BaseDialog {

    public final Logger.LogTag logTag = new Logger.LogTag(("seDialogBa").substring(8, 10) + ("seDialogBa").substring(0, 8));

    public final Context context;
    public final Dialog dialog;

    public abstract View createView();

    public BaseDialog(Context context) {
        this.context = context;
        // The dialog is assigned before createView is called, so subclasses can use
        // dialog.getLayoutInflater inside createView.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A failure in createView is only logged, which leaves the dialog without content.
        try {
            dialog.setContentView(createView());
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
        }

        {
            Dialog d = dialog;
            // The back button closes the dialog, but a touch outside it does not.
            d.setCancelable(true);
            d.setCanceledOnTouchOutside(false);

            Window window = d.getWindow();
            int transparent = ContextCompat.getColor(d.getContext(), android.R.color.transparent);
            window.setBackgroundDrawable(new ColorDrawable(transparent));

            WindowManager.LayoutParams params = window.getAttributes();

            // screen size is measured once and cached
            Context widthContext = d.getContext();
            int width;
            if (widthContext == null) {
                width = ColumnIndexes.screenWidth;
            } else {
                width = ColumnIndexes.screenWidth;
                if (width == 0) {
                    width = ((WindowManager) widthContext.getApplicationContext().getSystemService("wi".concat("ndow")))
                            .getDefaultDisplay().getWidth();
                    ColumnIndexes.screenWidth = width;
                }
            }
            // The window is sized to the full screen, and the content view handles its own visible
            // layout.
            params.width = width;

            Context heightContext = d.getContext();
            int height;
            if (heightContext == null) {
                height = ColumnIndexes.screenHeight;
            } else {
                height = ColumnIndexes.screenHeight;
                if (height == 0) {
                    height = ((WindowManager) heightContext.getApplicationContext().getSystemService("wi".concat("ndow")))
                            .getDefaultDisplay().getHeight();
                    ColumnIndexes.screenHeight = height;
                }
            }
            params.height = height;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    /**
     * Skips the call when there is no context or the Activity is finishing or destroyed, and
     * dismisses only a dialog that is showing.
     */
    public final void dismiss() {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
        }
        Dialog d = dialog;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
