/*
 * Dismisses the given dialog when the lifecycle it observes is destroyed, so the dialog does not
 * outlive its host. Every other callback does nothing.
 */
package app.call;

import androidx.lifecycle.LifecycleOwner;

import app.base3.LifecycleCallbacks;
import app.base3.LtrDialog;

public final class DialogDismissObserver implements LifecycleCallbacks {
    public final LtrDialog dialog;

    public DialogDismissObserver(final LtrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy(final LifecycleOwner lifecycleOwner) {
        // The check skips dismissing a dialog that is already closed or was never shown.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
