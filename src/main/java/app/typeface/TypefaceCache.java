/*
 * Caches typefaces by path so each font is created at most once. Absolute paths are loaded from
 * the file system and all other paths from the app's assets.
 */
package app.typeface;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;

public final class TypefaceCache {
    public static final HashMap cache = new HashMap();

    public static Typeface loadTypeface(AssetManager assetsManager, String path) {
        // The check, create and store all run under the cache lock, so concurrent callers for one
        // path create it only once.
        synchronized (cache) {
            try {
                if (!cache.containsKey(path)) {
                    Typeface tf = null;
                    // A path starting with "/" is read as a file, while a path such as
                    // "fonts/a.ttf" goes to createFromAsset.
                    if (path.startsWith("/")) {
                        tf = Typeface.createFromFile(path);
                    } else {
                        tf = Typeface.createFromAsset(assetsManager, path);
                    }

                    cache.put(path, tf);
                }
            } catch (Exception e) {
                Log.w(StringDecoder.StringDecoder.decode("lligraphyCa"),
                      StringDecoder.StringDecoder.decode("n't create asset from Ca") + path +
                      StringDecoder.StringDecoder.decode("Make sure you have passed in the correct path and file name.. "), e);
                // A failure is stored as null, so containsKey is true afterwards and later calls
                // return null without retrying or logging again.
                cache.put(path, null);
            }
            return (Typeface) cache.get(path);
        }
    }

}
