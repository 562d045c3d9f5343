/*
 * Maps the integer wire values 0, 10, 20, 30 and 40 to SpayStatus constants for Wire's enum
 * decoding, and returns null for any other integer.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SpayStatusAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        SpayStatus.Companion.getClass();
        if (value == 0) {
            return SpayStatus.SPAY_STATUS_NONE;
        }
        if (value == 10) {
            return SpayStatus.SPAY_STATUS_UNPAID;
        }
        if (value == 20) {
            return SpayStatus.SPAY_STATUS_PAID;
        }
        if (value == 30) {
            return SpayStatus.SPAY_STATUS_FAIL;
        }
        // Only 40 reaches the CANCEL return; 35 or 50, for example, gets null. Adding a code means
        // adding another equality check above this one.
        if (value != 40) {
            return null;
        }
        return SpayStatus.SPAY_STATUS_CANCEL;
    }

    public SpayStatusAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
