/*
 * A Wire enum adapter for ImageType that maps wire numbers 0, 10, 20 and 30 to NONE, GENERAL, GIF
 * and LIVE.
 */
package app.moment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ImageTypeAdapter extends EnumAdapter {
    public ImageTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int n) {
        // Only those four numbers resolve. Any other value, for example 40, returns null.
        return n != 0
                ? n != 10 ? n != 20 ? n != 30 ? null : ImageType.IMAGE_TYPE_LIVE : ImageType.IMAGE_TYPE_GIF
                : ImageType.IMAGE_TYPE_GENERAL : ImageType.IMAGE_TYPE_NONE;
    }
}
