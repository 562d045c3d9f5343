/*
 * Adapts a media scanner completion callback to a coroutine. Whatever path or Uri the scan
 * reports, it resumes the stored continuation with true, so a caller only learns that scanning
 * ended.
 */
package app.clipboard;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlinx.coroutines.CancellableContinuation;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CancellableContinuation<Boolean> $continuation;

    public MediaScanListener(CancellableContinuation<? super Boolean> cancellableContinuation) {
        this.$continuation = (CancellableContinuation<Boolean>) cancellableContinuation;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        this.$continuation.resumeWith(Boolean.TRUE);
    }
}
