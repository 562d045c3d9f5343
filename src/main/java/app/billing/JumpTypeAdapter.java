/*
 * Maps the integer wire values 0, 10 and 20 to JumpType constants for Wire's enum decoding, and
 * gives null for all other integers.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class JumpTypeAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        JumpType.Companion.getClass();
        if (value == 0) {
            return JumpType.JUMP_TYPE_NONE;
        }
        if (value == 10) {
            return JumpType.JUMP_TYPE_H5;
        }
        // Values between the defined codes, such as 5 or 15, are not rounded to a neighbour; they
        // reach this check and return null.
        if (value != 20) {
            return null;
        }
        return JumpType.JUMP_TYPE_DEEPLINK;
    }

    public JumpTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
