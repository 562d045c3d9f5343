/*
 * Ties a dialog to a lifecycle so the dialog is dismissed when the owner is destroyed; every other
 * lifecycle callback does nothing.
 */
package app.dialog3;

import app.base3.LifecycleCallbacks;
import app.base3.LtrDialog;

public final class DialogLifecycleObserver implements LifecycleCallbacks {
    public final LtrDialog dialog;

    public DialogLifecycleObserver(LtrDialog ltrDialog) {
        this.dialog = ltrDialog;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        // The isShowing check skips dismiss for a dialog the user already closed or that was never
        // shown.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
