/*
 * Logs an error under the video upload fragment's tag when a permission dialog is cancelled, and
 * changes no state.
 */
package app.videoupload;

import android.content.DialogInterface;

import app.config13.Logger2;

public final class PermissionCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        String stringFromPaths = Logger2.logTag;
        Logger2.logError("Vi".concat("deoRecordUploadFragment"), "re".concat("verse permission cancel"));
    }
}
