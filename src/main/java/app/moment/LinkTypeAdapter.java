/*
 * A Wire enum adapter for LinkType that maps 0 to NONE and 10 to GENERAL.
 */
package app.moment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class LinkTypeAdapter extends EnumAdapter {
    public LinkTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int n) {
        // Any other number, for example 1, returns null.
        return n != 0 ? n != 10 ? null : LinkType.LINK_TYPE_GENERAL : LinkType.LINK_TYPE_NONE;
    }
}
