/*
 * Maps the integer wire values 0, 10, 20 and 30 to SpayRefundStatus constants for Wire's enum
 * decoding. Each check is exact equality, so any other integer returns null.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SpayRefundStatusAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        SpayRefundStatus.Companion.getClass();
        if (value == 0) {
            return SpayRefundStatus.SPAY_REFUND_STATUS_NONE;
        }
        if (value == 10) {
            return SpayRefundStatus.SPAY_REFUND_STATUS_REFUNDING;
        }
        if (value == 20) {
            return SpayRefundStatus.SPAY_REFUND_STATUS_SUCCESS;
        }
        // A value such as 15 or 40 passes all the earlier checks and returns null here.
        if (value != 30) {
            return null;
        }
        return SpayRefundStatus.SPAY_REFUND_STATUS_FAIL;
    }

    /**
     * The three arguments go unchanged to EnumAdapter.
     */
    public SpayRefundStatusAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
