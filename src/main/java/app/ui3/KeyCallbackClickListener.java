/*
 * Click listener that closes the screen or dialog it holds, chosen by kind. Kind 0 presses back on
 * the content list screen, kind 2 dismisses a plain Dialog, and any other kind cancels an
 * LtrDialog. The target is held as a KeyEvent.Callback because Android activities and dialogs both
 * implement that interface.
 */
package app.ui3;

import app.anchor.income.ContentListFragment;
import app.base3.LtrDialog;
import app.debug.UiHelper;
import androidx.activity.ComponentActivity;

import android.app.Dialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;




public final class KeyCallbackClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Cast per click to the type the kind expects, so a wrong pairing fails only when tapped.
     */
    public final KeyEvent.Callback callback;

    public KeyCallbackClickListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.callback;
        switch (kind) {
            case 0:
                ComponentActivity activityRef = (ContentListFragment)callback;
                int defaultIndex = ContentListFragment.DEFAULT_INDEX;
                activityRef.onBackPressed();
                break;
            case 2:
                Dialog dialog = (Dialog)callback;
                Handler mainHandler = UiHelper.mainHandler;
                dialog.dismiss();
                break;
            default:
                ((LtrDialog)callback).cancel();
                break;
        }
    }
}
