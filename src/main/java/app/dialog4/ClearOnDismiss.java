/*
 * Dismiss listener that releases the controller's dialog and binding so later refreshes become
 * no-ops.
 */
package app.dialog4;

import android.content.DialogInterface;

public final class ClearOnDismiss implements DialogInterface.OnDismissListener {
    public final CameraController owner;

    public ClearOnDismiss(CameraController backgroundDialog) {
        this.owner = backgroundDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // After this, CameraController.refreshViews returns at once without touching views.
        owner.dialog = null;
        owner.viewHolder = null;
    }
}
