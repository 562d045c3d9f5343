/*
 * Shows a confirm dialog that carries a caller-supplied message and an action button that leads to
 * the app settings screen.
 */
package app.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.popup.PermissionDialog;
import jalsazo.camvideo.live.R;

public final class DialogHelper {
    public static void showConfirmDialog(Activity activity, String str) {
        // Nothing is shown for a null, finishing or destroyed activity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = new PermissionDialog(activity, R.layout.lfd);
            // Back presses and outside touches are both disabled, so the dialog closes only
            // through its buttons or from code.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View dismissButton = (Button) dialog.findViewById(R.id.k5o);
            Button actionButton = (Button) dialog.findViewById(R.id.k5n);
            actionButton.setText(activity.getString(R.string.ru6));
            TextView tv1 = (TextView) dialog.findViewById(R.id.iil);
            TextView tv2 = (TextView) dialog.findViewById(R.id.im7);
            tv1.setText(activity.getString(R.string.rut));
            tv2.setText(str);
            dismissButton.setOnClickListener(new DismissOrInvokeClickListener(activity, dialog, 0));
            // Type 0 makes MultiActionClickListener treat its arguments as this activity and this
            // dialog: it dismisses the dialog and opens the app settings.
            actionButton.setOnClickListener(new MultiActionClickListener(0, activity, dialog));
            dialog.show();
        }
    }
}
