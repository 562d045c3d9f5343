/*
 * Decodes RoomType numbers by passing them to RoomType.ValueLookup.find, so the number-to-constant
 * mapping is kept in that lookup and not in this adapter.
 */
package app.live;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GfEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        RoomType.Companion.getClass();
        return RoomType.ValueLookup.find(i);
    }

    public GfEnumAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
