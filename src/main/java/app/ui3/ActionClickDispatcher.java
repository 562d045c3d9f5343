package app.ui3;

import app.earn.withdraw.WithdrawRecordFragment;
import app.dialogs.SignInDialog;

import android.view.View;




/**
 * kind chooses the action and target is cast to that action's type: 1 closes the withdraw record
 * screen, and any other kind (4) expects a SignInDialog.
 */
public final class ActionClickDispatcher implements View.OnClickListener {
    public final int kind; public final Object target;
    public ActionClickDispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: { WithdrawRecordFragment s = (WithdrawRecordFragment) target; int i = WithdrawRecordFragment.DEFAULT_VALUE; s.onBackPressed(); break; }
            default: {
                SignInDialog s = (SignInDialog) target;
                int d = SignInDialog.DEFAULT_VALUE;
                // The click is reported before the dialog is dismissed.
                s.reportClick("cl".concat("ose"));
                s.dismiss();
                break;
            }
        }
    }
}
