/*
 * Html.ImageGetter used by PopupDialogs for the title and body HTML; any source without a known
 * local key yields null.
 */
package app.dialog2;

import android.graphics.drawable.Drawable;
import android.text.Html;

import app.config13.ResourceUtils;

/**
 * Resolves "local://" image sources from the icon map and scales their bounds.
 */
public final class ScaledImageGetter implements Html.ImageGetter {

    public final float scale;

    public ScaledImageGetter(float scale) {
        this.scale = scale;
    }

    @Override
    public final Drawable getDrawable(String source) {
        if (source.startsWith("lo".concat("cal://")) && source.length() > 9) {
            String k = source.substring(8);
            Integer v = PopupDialogs.iconMap.get(k);
            if (v != null) {
                Drawable drawable = ResourceUtils.getDrawable(v.intValue());
                if (drawable != null) {
                    // Bounds are truncated to int: a 45-pixel width at scale 0.75 gives 33.
                    drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * this.scale), (int) (drawable.getIntrinsicHeight() * this.scale));
                }
                return drawable;
            }
        }
        return null;
    }
}
