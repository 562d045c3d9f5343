/*
 * Two uri helpers: a null-safe test that a uri's scheme and authority match two fixed strings, and
 * opening an asset file descriptor with a fixed mode and no cancellation signal.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public final class UriUtils2 {
    public static boolean isMediaStoreUri(Uri uri) {
        if (uri != null) {
            return CommonUtils.decodeText("ntentco").equals(uri.getScheme()) && CommonUtils.decodeText("diame").equals(uri.getAuthority());
        }
        return false;
    }

    public static AssetFileDescriptor openThumbnailDescriptor(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        return contentResolver.openAssetFileDescriptor(uri, CommonUtils.decodeText("r"), null);
    }
}
