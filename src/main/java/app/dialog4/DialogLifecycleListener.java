package app.dialog4;

import app.base3.LtrDialog;
import lifecycle.LifecycleCallback;

/**
 * Dismisses the dialog when the owner is destroyed; the other lifecycle events are ignored.
 */
public final class DialogLifecycleListener implements LifecycleCallback {
    public final LtrDialog dialog;
    public DialogLifecycleListener(LtrDialog dialog2) {
        dialog=dialog2;
    }
    @Override
    public final void onResume() {
    }
    @Override
    public final void onStop() {
    }
    @Override
    public final void onPause() {
    }
    @Override
    public final void onDestroy() {
        dialog.dismiss();
    }
}
