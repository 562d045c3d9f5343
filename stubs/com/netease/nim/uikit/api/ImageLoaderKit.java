// Stand-in for the NIM UIKit's image loader (not served by any registry): the bitmaps that it keeps
// for notifications. The stand-in loads no images, so its cache holds only what is put in it.
package com.netease.nim.uikit.api;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class ImageLoaderKit {
    private final LruCache<String, Bitmap> cache = new LruCache<>(16);

    public Bitmap getNotificationBitmapFromCache(String url) {
        return url == null ? null : cache.get(url);
    }

    public void putNotificationBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
