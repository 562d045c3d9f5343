/*
 * Builds the dialog for editing one text value with DialogHelper.buildBottomDialog. The title and
 * length rules come from the MessageType, the field is prefilled with initialText and focused, and
 * InputLengthWatcher enforces filters and the maximum length while typing. Cancel and close views
 * only dismiss; the confirm view dismisses and hands the type and text to callback.
 */
package app.dialog2;

import android.text.Selection;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.base3.LtrDialog;
import app.config13.DialogHelper;

import com.jalsazo.lib.images.InflaterHelper;

import jalsazo.camvideo.live.R;
import kotlin.jvm.functions.Function2;

public final class InputDialogs {

    public static final LtrDialog createInputDialog(final androidx.fragment.app.FragmentActivity activity,
                                                    final MessageType input,
                                                    final String initialText,
                                                    final Function2 callback) {
        final View inflate = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n_l, null);
        final View ivClose = inflate.findViewById(R.id.iw8);

        TextView tv;

        tv = (TextView) inflate.findViewById(R.id.i7k);

        final EditText etInput = (EditText) inflate.findViewById(R.id.kel);

        final View tvConfirm = inflate.findViewById(R.id.i7f);

        final View tvCancel = inflate.findViewById(R.id.k9r);

        LtrDialog dialog;

        dialog = DialogHelper.buildBottomDialog(activity, inflate, false, 0, false);

        tv.setText(input.getTitle());
        etInput.setText(initialText);
        // The cursor goes to the end of the prefilled text, e.g. a 12-character initialText gives
        // selection index 12.
        int index = (etInput.getText()).length();

        Selection.setSelection(etInput.getText(), index);
        etInput.requestFocus();

        // Added after setText, so the prefilled text is neither filtered nor length-checked until
        // the first edit.
        etInput.addTextChangedListener(new InputLengthWatcher(etInput, input));

        View.OnClickListener clickListener = new ViewDismissListener(tvCancel, dialog);
        tvCancel.setOnClickListener(clickListener);
        View.OnClickListener clickListener2 = new ViewDismissListener(ivClose, dialog);
        ivClose.setOnClickListener(clickListener2);
        View.OnClickListener clickListener3 = new InputConfirmListener(tvConfirm, dialog, callback, input, etInput);
        tvConfirm.setOnClickListener(clickListener3);
        Window window;
        window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(4);
        }
        // Touching outside cancels the dialog, which closes it without calling callback.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
