package app.match2;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGADynamicEntity;
import app.imageload.ImageLoadListener;
import app.imagesource.LoadSource;
import app.imagetarget.LoadTarget;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Stores each loaded bitmap in the given store under a fixed key.
 */
public final class BitmapLoadListener implements ImageLoadListener<Bitmap> {
    public final String key;
    public final SVGADynamicEntity cache;
    
    public BitmapLoadListener(SVGADynamicEntity cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final boolean onResourceReady(Object r, Object p, LoadSource c, boolean isFirstResource) {
        cache.dynamicImages.put(key, (Bitmap) r);
        // Returning true reports the resource as handled, so Glide does not set it on the target
        // itself.
        return true;
    }

    /**
     * Failures are ignored, so the store simply keeps no entry for this key.
     */
    @Override
    public final void onLoadFailed(GlideException glideException, Object p, LoadTarget target, boolean isFirstResource) {
        // Empty implementation
    }
}
