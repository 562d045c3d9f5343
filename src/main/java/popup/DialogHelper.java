package popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.base3.LtrDialog;
import jalsazo.camvideo.live.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A centred confirm dialog with a title, a message, an optional check box and cancel row, a close
 * button and a confirm button; both the close and the confirm callbacks are given the check box
 * state.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * Shows the dialog on the activity. defaults has bit n set when argument n is left to its
     * default, which hides that argument's row (bit 2: cancel text, bit 4: check box text).
     */
    public static Dialog showDialog(Activity activity, String title, String cancelText, String message,
                                    String checkText, String confirmText,
                                    final Function1<? super Boolean, Unit> onClose,
                                    final Function1<? super Boolean, Unit> onConfirm, int defaults) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_check_confirm, null);
        final LtrDialog dialog = app.config13.DialogHelper.showCenterDialog(activity, view);
        ((TextView) view.findViewById(R.id.check_confirm_title)).setText(title);
        ((TextView) view.findViewById(R.id.check_confirm_message)).setText(message);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_confirm_box);
        TextView cancel = (TextView) view.findViewById(R.id.check_confirm_cancel);
        if ((defaults & 4) != 0 || cancelText == null) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setText(cancelText);
        }
        if ((defaults & 16) != 0 || checkText == null) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setText(checkText);
        }
        TextView confirm = (TextView) view.findViewById(R.id.check_confirm_ok);
        confirm.setText(confirmText);
        View.OnClickListener close = v -> {
            dialog.dismiss();
            if (onClose != null) {
                onClose.invoke(checkBox.isChecked());
            }
        };
        view.findViewById(R.id.check_confirm_close).setOnClickListener(close);
        cancel.setOnClickListener(close);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.invoke(checkBox.isChecked());
            }
        });
        dialog.show();
        return dialog;
    }
}
