/*
 * Maps integer wire values to SpayCurrencyType constants for Wire's enum decoding. 0 gives the
 * NONE constant and 10, 11 and 12 give the others, with every other integer giving null.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SpayCurrencyTypeAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        SpayCurrencyType.Companion.getClass();
        if (value == 0) {
            return SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE;
        }
        if (value == 10) {
            return SpayCurrencyType.SPAY_CURRENCY_TYPE_GOLD;
        }
        if (value == 11) {
            return SpayCurrencyType.SPAY_CURRENCY_TYPE_CRYSTAL;
        }
        // The gap between 0 and 10 is not filled, so values 1 to 9 fail every check and end here
        // with null, as does 13.
        if (value != 12) {
            return null;
        }
        return SpayCurrencyType.SPAY_CURRENCY_TYPE_DIAMOND;
    }

    public SpayCurrencyTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
