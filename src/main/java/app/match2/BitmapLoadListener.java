/*
 * A Glide request listener that puts a loaded bitmap into an SVGA dynamic entity's image map under
 * a fixed key, so the animation can draw it for that key.
 */
package app.match2;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BitmapLoadListener implements RequestListener<Bitmap> {
    public final String key;
    public final SVGADynamicEntity cache;
    
    public BitmapLoadListener(SVGADynamicEntity cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final boolean onResourceReady(Bitmap r, Object p, Target<Bitmap> target, DataSource c, boolean isFirstResource) {
        cache.dynamicImages.put(key, r);
        // Returning true tells Glide the resource is handled, so the target is not given the
        // bitmap itself.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object p, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide's default failure handling run, and the entity gets no image
        // for the key.
        return false;
    }
}
