/*
 * ImageSpan subclass that adds two constructors taking a drawable resource id. They load the
 * drawable through DrawableCacheLoader, fall back to the context's resources, and set its bounds
 * to its intrinsic size before passing it to ImageSpan. The other constructors forward their
 * arguments unchanged to the matching ImageSpan constructors.
 */
package app.ui.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import com.jalsazo.lib.images.DrawableCacheLoader;

public class ResourceImageSpan extends ImageSpan {
    public ResourceImageSpan(Context context, int drawableResourceId) {
        this(ResourceImageSpan.getResourceDrawable(context, drawableResourceId));
    }

    public ResourceImageSpan(Context context, int drawableRes, int verticalAlignment) {
        this(ResourceImageSpan.getResourceDrawable(context, drawableRes), verticalAlignment);
    }

    public ResourceImageSpan(Bitmap b) {
        super(b);
    }

    public ResourceImageSpan(Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public ResourceImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public ResourceImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public ResourceImageSpan(Drawable b) {
        super(b);
    }

    public ResourceImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public ResourceImageSpan(Drawable b, String source) {
        super(b, source);
    }

    public ResourceImageSpan(Drawable b, String source, int verticalAlignment) {
        super(b, source, verticalAlignment);
    }

    public ResourceImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public ResourceImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    /**
     * Sets the bounds because ImageSpan measures and draws from the drawable's bounds; a 48×48
     * drawable gets bounds (0, 0, 48, 48), whereas unset bounds would size the span to zero.
     */
    private static Drawable getResourceDrawable(Context context, int resId) {
        Drawable drawable = DrawableCacheLoader.getInstance().loadDrawable(resId, context, 0);
        if (drawable == null) {
            // Used only when the cache loader returns null; an unknown id makes Resources throw
            // NotFoundException.
            drawable = context.getResources().getDrawable(resId);
        }
        // A null drawable is returned unsized and passed on to ImageSpan as it is.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
