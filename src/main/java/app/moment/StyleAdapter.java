/*
 * A Wire enum adapter for ListCommentRequest.Style that maps wire numbers 0, 1 and 2 to NONE, FLAT
 * and NESTED.
 */
package app.moment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class StyleAdapter extends EnumAdapter {
    public StyleAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int n) {
        // Any other number, for example 3, returns null, which marks it as unknown.
        return n != 0 ? n != 1 ? n != 2 ? null : ListCommentRequest.Style.STYLE_NESTED : ListCommentRequest.Style.STYLE_FLAT
                : ListCommentRequest.Style.STYLE_NONE;
    }
}
