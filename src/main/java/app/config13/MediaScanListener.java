/*
 * Media scanner completion callback that only writes the scanned path and the resulting URI to the
 * log.
 */
package app.config13;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.strings.StringDecoder;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        Logger2.logInfo(StringDecoder.decode("diaProjectionHelperMe"), StringDecoder.decode("anned Sc") + str + StringDecoder.decode("> uri=,-") + uri);
    }
}
