/*
 * Handles the confirm click of a text-input dialog. It disables the target view, hides the soft
 * keyboard if it is showing, and passes the field's text to onConfirm. It then dismisses the
 * dialog and posts an EnableClickRunnable that makes the view clickable again 600 ms later.
 */
package app.rewards.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.base3.LtrDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.UiUtils;

public final class ConfirmInputClickListener implements View.OnClickListener {
    public final Context context;
    public final EditText inputField;
    public final Dialog dialog;
    public final Function1<String, Unit> onConfirm;
    public final View targetView;

    public ConfirmInputClickListener(View v, Context ctx, EditText editText, Function1<String, Unit> confirmEditAction, LtrDialog dialog) {
        this.targetView = v;
        this.context = ctx;
        this.inputField = editText;
        this.onConfirm = confirmEditAction;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Clickability is toggled on the view given at construction, not on the clicked view v.
        View targetView = this.targetView;
        targetView.setClickable(false);
        Context context = this.context;
        // When the context is not an Activity, activity is null and is passed to
        // UiUtils.isKeyboardVisible as it is.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        EditText editText = this.inputField;
        if (editText != null && UiUtils.isKeyboardVisible(activity)) {
            Object systemService = activity.getSystemService("input_method");
            InputMethodManager imm = (InputMethodManager) systemService;
            // The flag value 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 2);
        }
        Editable editable = editText == null ? null : editText.getText();
        String text = editable == null ? null : editable.toString();
        // A null field or null text becomes the empty string, so onConfirm never receives null.
        if (text == null) {
            text = "";
        }
        // If onConfirm throws, dismiss and the delayed re-enable are skipped, and the target view
        // stays unclickable.
        this.onConfirm.invoke(text);
        this.dialog.dismiss();
        // re-enable the view after a short delay to block double clicks
        targetView.postDelayed(new EnableClickRunnable(targetView), 600L);
    }
}
