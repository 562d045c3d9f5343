/*
 * Turns Gender2 wire numbers into constants: 0 gives GENDER_NONE, 1 GENDER_MALE, 2 GENDER_FEMALE,
 * and any other number gives null.
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GenderAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        Gender2.Companion.getClass();
        return i != 0 ? i != 1 ? i != 2 ? null : Gender2.GENDER_FEMALE : Gender2.GENDER_MALE : Gender2.GENDER_NONE;
    }

    public GenderAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
