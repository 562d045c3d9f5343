/*
 * Builds and shows a centered confirm dialog from a layout, filling the title, the message and the
 * buttons and hiding the parts that are not given. A bit mask chooses which arguments are replaced
 * by defaults, and showConfirmDialog simply forwards to the $default variant. The confirm button
 * dismisses the dialog and then runs onConfirm through ClickAction kind 0. The dialog is returned
 * even when DeviceUtils.isSuppressed keeps it from being shown.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.config13.ResourceUtils;
import app.dialog4.ButtonActionClick;
import app.kv.DeviceUtils;

import com.jalsazo.lib.images.InflaterHelper;

import jalsazo.camvideo.live.R;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogs {

    /** The name the callers use; the mask picks defaults as in showConfirmDialog$default. */
    public static LtrDialog showConfirmDialog(Context context, String title, String message, Function0 onConfirm, int confirmColor, Integer messageGravity, Function0 onCancel, int mask) {
        return showConfirmDialog$default(context, title, message, onConfirm, confirmColor, messageGravity, onCancel, mask);
    }

    public static LtrDialog showConfirmDialog$default(Context context, String title, String message, Function0 onConfirm, int confirmColor, Integer messageGravity, Function0 onCancel, int mask) {
        // Each mask bit overrides one argument: 16 drops the color, 32 shows the cancel button, 64
        // makes the dialog cancelable, 128 drops the gravity, 256 replaces onCancel with
        // NoOpAction, and 512 loads the confirm label from a string resource. For example, mask 48
        // (16|32) keeps the default text color and shows cancel, but leaves the dialog
        // non-cancelable.
        int color = (mask & 16) != 0 ? 0 : confirmColor;
        int showCancel = (mask & 32) != 0 ? 1 : 0;
        boolean cancelable = (mask & 64) != 0;
        Integer gravity = (mask & 128) != 0 ? null : messageGravity;
        if ((mask & 256) != 0) {
            onCancel = app.dialog4.NoOpAction.INSTANCE;
        }
        String confirmText = (mask & 512) != 0 ? ResourceUtils.getString(R.string.r65) : null;

        View inflate = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n96, null);
        final LtrDialog dialog = DialogHelper.showCenterDialog(context, inflate, false, false, false, false, false, false, 0.0f, 508);
        TextView titleView = (TextView) inflate.findViewById(R.id.iil);
        TextView messageView = (TextView) inflate.findViewById(R.id.i_d);
        TextView confirmView = (TextView) inflate.findViewById(R.id.tvConfirm);
        final TextView cancelView = (TextView) inflate.findViewById(R.id.tvCancel);
        
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        
        if (message != null) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
        
        // Zero means no color was given, so the layout's own text color stays.
        if (color != 0) {
            confirmView.setTextColor(color);
        }
        
        if (gravity != null) {
            messageView.setGravity(gravity);
        }
        
        confirmView.setText(confirmText);
        confirmView.setOnClickListener(new ClickAction(0, dialog, onConfirm));
        
        if (showCancel != 0) {
            cancelView.setOnClickListener(new ButtonActionClick(1, dialog, onCancel));
        } else {
            cancelView.setVisibility(View.GONE);
        }
        
        // Back press and outside touch follow the same flag, which is set by mask bit 64.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        
        // When isSuppressed returns true, the dialog is built and wired but not shown, and the
        // caller still receives it.
        if (!DeviceUtils.isSuppressed(context)) {
            dialog.show();
        }
        
        return dialog;

    }
}
