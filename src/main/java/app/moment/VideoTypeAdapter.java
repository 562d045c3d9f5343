/*
 * A Wire enum adapter for VideoType that maps 0 to NONE and 10 to MP4.
 */
package app.moment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class VideoTypeAdapter extends EnumAdapter {
    public VideoTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int n) {
        // Any other number, for example 1, returns null.
        return n != 0 ? n != 10 ? null : VideoType.VIDEO_TYPE_MP4 : VideoType.VIDEO_TYPE_NONE;
    }
}
