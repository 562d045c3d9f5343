package app.panel;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog that asks the user to confirm; its confirm button (or a click handler calling confirm())
 * runs the confirm action that its host set and then closes the dialog.
 */
public class ConfirmFragment extends DialogFragment {
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";

    /** The action that a confirm runs; null runs nothing but still closes the dialog. */
    public Runnable onConfirm;

    /** The action that a cancel runs; null runs nothing. */
    public Runnable onCancel;

    public static ConfirmFragment newInstance(String title, String message) {
        ConfirmFragment fragment = new ConfirmFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_MESSAGE, message);
        fragment.setArguments(arguments);
        return fragment;
    }

    public final void setOnConfirm(Runnable action) {
        this.onConfirm = action;
    }

    public final void setOnCancel(Runnable action) {
        this.onCancel = action;
    }

    /** Runs the confirm action and closes the dialog. */
    public final void confirm() {
        Runnable action = onConfirm;
        if (action != null) {
            action.run();
        }
        dismissAllowingStateLoss();
    }

    /** Runs the cancel action and closes the dialog. */
    public final void cancel() {
        Runnable action = onCancel;
        if (action != null) {
            action.run();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String title = arguments != null ? arguments.getString(KEY_TITLE) : null;
        String message = arguments != null ? arguments.getString(KEY_MESSAGE) : null;
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> confirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> cancel())
                .create();
    }
}
