/*
 * Callback for MediaScannerConnection that only logs the scanned file path and the Uri returned by
 * the scanner; it changes no state.
 */
package app.chat2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.config13.Logger2;

// 媒体扫描监听
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Logger2.logInfo(StringDecoder.StringDecoder.decode("-VideoUploadControllerdq"), StringDecoder.StringDecoder.decode("anned Sc") + path + StringDecoder.StringDecoder.decode("> uri=,-")+uri);
    }
}
