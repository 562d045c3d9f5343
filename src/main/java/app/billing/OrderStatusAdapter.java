/*
 * Maps the integer wire values 0, 10, 20, 30 and 40 to OrderStatus constants for Wire's enum
 * decoding. It tests them in ascending order and returns null for anything else.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class OrderStatusAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        OrderStatus.Companion.getClass();
        if (value == 0) {
            return OrderStatus.ORDER_STATUS_NONE;
        }
        if (value == 10) {
            return OrderStatus.ORDER_STATUS_PENDING;
        }
        if (value == 20) {
            return OrderStatus.ORDER_STATUS_PAID;
        }
        if (value == 30) {
            return OrderStatus.ORDER_STATUS_CANCELLED;
        }
        // Only an exact 40 reaches the final return; 25 or 50, for example, yields null.
        if (value != 40) {
            return null;
        }
        return OrderStatus.ORDER_STATUS_REFUNDED;
    }

    /**
     * Passes the enum class, syntax and identity constant straight to EnumAdapter; this class adds
     * only the value lookup.
     */
    public OrderStatusAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
