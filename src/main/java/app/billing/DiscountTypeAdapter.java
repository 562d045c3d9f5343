/*
 * Maps integer wire values to DiscountType constants for Wire's enum decoding. The values 0, 1 and
 * 2 each give one constant, and every other integer gives null.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class DiscountTypeAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        DiscountType.Companion.getClass();
        // Any value outside 0 to 2, such as 3 or -1, fails every check and reaches the null
        // return, which Wire treats as an unknown value.
        if (value == 0) {
            return DiscountType.DISCOUNT_TYPE_NONE;
        }
        if (value == 1) {
            return DiscountType.DISCOUNT_TYPE_PERCENTAGE;
        }
        if (value != 2) {
            return null;
        }
        return DiscountType.DISCOUNT_TYPE_FIXED_AMOUNT;
    }

    public DiscountTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
