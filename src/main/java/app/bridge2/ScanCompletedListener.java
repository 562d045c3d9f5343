/*
 * Links the media scanner's completion callback to a coroutine. onScanCompleted resumes the held
 * continuation with Boolean.TRUE and ignores the path and URI it receives.
 */
package app.bridge2;

import android.media.MediaScannerConnection;
import android.net.Uri;
import kotlinx.coroutines.CancellableContinuation;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CancellableContinuation<Boolean> continuation;

    public ScanCompletedListener(CancellableContinuation<? super Boolean> continuation) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        continuation.resumeWith(Boolean.TRUE);
    }
}
