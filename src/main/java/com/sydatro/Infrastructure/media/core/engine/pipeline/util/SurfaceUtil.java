package com.sydatro.Infrastructure.media.core.engine.pipeline.util;

import android.graphics.Bitmap;
import android.view.Surface;

import pay.marker.Marker;

/**
 * Static holder for native surface drawing; it cannot be instantiated.
 */
public class SurfaceUtil implements Marker {
    static {
        // The library name is stored rotated: the last two characters are moved back to the front.
        int split = 16 - 2 % 16;
        // Loading here ensures the native method is linked before the first drawBitmap call.
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat("lodytalk_woomeme".substring(0, split)));
    }

    private SurfaceUtil() {
    }

    public static void drawBitmap(Surface surface, Bitmap bitmap) {
        native_drawBitmap(surface, bitmap);
    }

    private static native void native_drawBitmap(Surface surface, Bitmap bitmap);
}
