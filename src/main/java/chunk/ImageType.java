package chunk;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;

import ninepatch.NinePatchUtils;

/**
 * What a decoded bitmap carries, as NinePatchDecoder classifies it: no bitmap, a compiled
 * nine-patch chunk, the raw marker border of an uncompiled .9 image, or a plain image.
 */
public enum ImageType {
    NULL,
    NinePatch,
    RawNinePatch,
    PlainImage;

    /**
     * The nine-patch drawable of the bitmap (NinePatchUtils keeps a compiled chunk and stretches
     * any other bitmap along its middle row and column); NULL has no bitmap and gives none.
     */
    public NinePatchDrawable createDrawable(Resources resources, Bitmap bitmap) {
        if (this == NULL || bitmap == null) {
            return null;
        }
        return NinePatchUtils.createNinePatch(resources, bitmap);
    }
}
