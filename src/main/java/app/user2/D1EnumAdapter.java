/*
 * Decodes ClientTabType numbers by passing them to ClientTabType.ValueLookup.find, which holds the
 * number-to-constant mapping and decides every result.
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class D1EnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        ClientTabType.Companion.getClass();
        return ClientTabType.ValueLookup.find(i);
    }

    public D1EnumAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
