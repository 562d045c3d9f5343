/*
 * Maps integer wire values to PaymentType constants for Wire's enum decoding. The codes 0, 1, 2
 * and 100 are recognized, and every other integer gives null.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PaymentTypeAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        PaymentType.Companion.getClass();
        if (value == 0) {
            return PaymentType.PAYMENT_TYPE_NONE;
        }
        if (value == 1) {
            return PaymentType.PAYMENT_TYPE_APPLE;
        }
        // Value 100 is handled inside the not-2 branch. 2 skips this branch and falls to the last
        // return, 100 gives OTHER, and something like 3 or 99 gives null.
        if (value != 2) {
            return value != 100 ? null : PaymentType.PAYMENT_TYPE_OTHER;
        }
        return PaymentType.PAYMENT_TYPE_GOOGLE;
    }

    public PaymentTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
