/*
 * Calls load() on the given ResourceHolder each time the dialog this listener is attached to is
 * dismissed.
 */
package app.ui4;

import android.content.DialogInterface;

import app.lifecycle2.ResourceHolder;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final ResourceHolder callback;

    public DismissListener(ResourceHolder resourceHolder) {
        this.callback = resourceHolder;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        this.callback.load();
    }
}
