/*
 * Decodes LiveSidebarUseType numbers by passing them to LiveSidebarUseType.ValueLookup.find, so
 * that lookup holds the mapping and decides the result for every number.
 */
package app.live;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class XwEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        LiveSidebarUseType.Companion.getClass();
        return LiveSidebarUseType.ValueLookup.find(i);
    }

    public XwEnumAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
