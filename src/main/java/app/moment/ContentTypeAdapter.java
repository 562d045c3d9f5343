/*
 * A Wire enum adapter for ContentType that maps wire numbers 0, 10, 20 and 30 to NONE, TEXT_IMAGE,
 * TEXT_VIDEO and TEXT_LINK.
 */
package app.moment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ContentTypeAdapter extends EnumAdapter {
    public ContentTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int n) {
        // The ternaries nest from the outside in. A value such as 25 falls through every test and
        // returns null.
        return n != 0
                ? n != 10 ? n != 20 ? n != 30 ? null : ContentType.CONTENT_TYPE_TEXT_LINK : ContentType.CONTENT_TYPE_TEXT_VIDEO
                : ContentType.CONTENT_TYPE_TEXT_IMAGE : ContentType.CONTENT_TYPE_NONE;
    }
}
