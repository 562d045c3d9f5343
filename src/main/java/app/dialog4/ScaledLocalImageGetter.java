/*
 * ImageGetter for Html that resolves local image names through IconResourceMap and scales each
 * drawable by a fixed factor.
 */
package app.dialog4;

import android.graphics.drawable.Drawable;
import android.text.Html;

import app.config13.ResourceUtils;

public final class ScaledLocalImageGetter implements Html.ImageGetter {
    public final float scale;

    public ScaledLocalImageGetter(float scale) {
        this.scale = scale;
    }

    @Override
    public final Drawable getDrawable(String source) {
        // The prefix is 8 characters, and length > 9 requires a name of at least two characters: a
        // source with a 2-character name has length 10 and yields that name.
        if (source.startsWith("lo"+"cal://") && source.length() > 9) {
            String name = source.substring(8);
            Integer resId = IconResourceMap.iconResources.get(name);
            // Unknown names fall through to null, so Html shows no image for them.
            if (resId != null) {
                Drawable drawable = ResourceUtils.getDrawable(resId);
                if (drawable != null) {
                    // Bounds are the intrinsic size times scale, cut to int: 24x24 at 1.5 gives
                    // 36x36, and 25 at 1.5 gives 37.
                    float intrinsicWidth = drawable.getIntrinsicWidth() * scale;
                    float intrinsicHeight = drawable.getIntrinsicHeight() * scale;
                    drawable.setBounds(0, 0, (int) intrinsicWidth, (int) intrinsicHeight);
                }
                // A null drawable is returned as it is, without bounds.
                return drawable;
            }
        }
        return null;
    }
}
