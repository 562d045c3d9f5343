/*
 * Logs an error under the video upload fragment's tag when the record permission dialog is
 * cancelled; nothing else happens.
 */
package app.videoupload;

import android.content.DialogInterface;

import app.config13.Logger2;

public final class RecordCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = VideoRecordUploadFragment.DEFAULT_FLAG;
        String stringFromPaths = Logger2.logTag;
        Logger2.logError("Vi".concat("deoRecordUploadFragment"), "re".concat("cordNow permission cancel"));
    }
}
