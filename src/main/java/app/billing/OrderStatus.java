package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum OrderStatus: each constant carries its wire number; OrderStatusAdapter reads them.
 */
public enum OrderStatus implements WireEnum {
    ORDER_STATUS_NONE(0),
    ORDER_STATUS_PENDING(10),
    ORDER_STATUS_PAID(20),
    ORDER_STATUS_CANCELLED(30),
    ORDER_STATUS_REFUNDED(40);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<OrderStatus> ADAPTER =
            new OrderStatusAdapter(JvmClassMappingKt.getKotlinClass(OrderStatus.class), Syntax.PROTO_3, ORDER_STATUS_NONE);

    private final int value;

    OrderStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public OrderStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return ORDER_STATUS_NONE;
                case 10:
                    return ORDER_STATUS_PENDING;
                case 20:
                    return ORDER_STATUS_PAID;
                case 30:
                    return ORDER_STATUS_CANCELLED;
                case 40:
                    return ORDER_STATUS_REFUNDED;
                default:
                    return null;
            }
        }
    }
}
