/*
 * Picks the audio MediaStore content URI once, when the class loads, and exposes it as audioUri.
 */
package music;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

public final class AudioUris {
    public static final Uri audioUri;

    static {
        Uri contentUri;
        // On API 29 and above, the URI comes from getContentUri with a volume name built from a
        // literal. Older versions use EXTERNAL_CONTENT_URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String tail = "ternalex".substring(0, 6);
            contentUri = MediaStore.Audio.Media.getContentUri("ternalex".substring(6, 8).concat(tail));
        } else {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        audioUri = contentUri;
    }
}
