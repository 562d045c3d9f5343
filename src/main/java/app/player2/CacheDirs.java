/*
 * Resolves one video cache folder under the external cache directory, falling back to the internal
 * one, and memoizes it in a static field. Later calls return that File without touching storage
 * again. The nested resolver maps a URL string to a path segment, returning an empty string for
 * null or empty input.
 */
package app.player2;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import app.videocache.CacheConfig;

import collect.ListAccess;

import java.io.File;
import java.util.List;

import resolve.StringResolver;

import text.StringUtils;

/**
 * Holds one lazily built cache folder under the app's cache directory, shared by every
 * caller.
 */
public final class CacheDirs {
   public static final CacheDirs INSTANCE = new CacheDirs();
   public static volatile CacheConfig cacheConfig;
   public static File cacheDir;

   public static File getCacheDir(Application application) {
      // The field is read once into a local, so the null check and the return both use the same
      // value.
      File cached = cacheDir;
      if (cached != null) {
         return cached;
      } else {
         StringBuilder builder = new StringBuilder();
         File externalCacheDir = application.getExternalCacheDir();
         // With no external cache directory the base path falls back to the internal cache
         // directory.
         String basePath = externalCacheDir != null ? externalCacheDir.getAbsolutePath() : application.getCacheDir().getAbsolutePath();
         // The helper receives the base path with a separator already appended, plus a slice of
         // the folder-name string.
         String path = StringUtils.joinParts("deos_cachevi", 10, 12, "deos_cachevi".substring(0, 10), builder.append(basePath).append(File.separator));
         File dir = new File(path);
         // mkdirs also creates any missing parent folders. Its result is ignored, and the File is
         // cached either way.
         if (!dir.exists()) {
            dir.mkdirs();
         }

         cacheDir = dir;
         return dir;
      }
   }

   public static final class LastSegmentResolver implements StringResolver {
      @Override
      public final String resolve(String url) {
         // Null or empty input returns an empty string without parsing.
         if (!TextUtils.isEmpty(url) && url != null) {
            List segments = Uri.parse(url).getPathSegments();
            String segment = !segments.isEmpty() ? (String)ListAccess.getFromEnd(segments, 1) : url;
            // A null segment becomes an empty string, so this method never returns null.
            return segment != null ? segment : "";
         } else {
            return "";
         }
      }
   }
}
