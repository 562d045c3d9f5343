/*
 * Click handler for a dialog button that logs a cancel action under its label through ChatUtils
 * and then dismisses the dialog it holds.
 */
package app.click;

import app.game3.ChatUtils;

import android.view.View;

/**
 * 点击后执行 dismiss() 并上报取消事件
 */
public final class DismissClickListener implements View.OnClickListener {
    /**
     * Event label passed as the first argument to ChatUtils.logAgreementDialogButton.
     */
    public final String label;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissClickListener(String label, androidx.appcompat.app.AlertDialog dialog) {
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Logging runs before dismiss, so the event is recorded while the dialog is still open.
        ChatUtils.logAgreementDialogButton(label, "ca".concat("ncel"));
        dialog.dismiss();
    }
}
