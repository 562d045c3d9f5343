package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SpayRefundStatus: each constant carries its wire number; SpayRefundStatusAdapter reads them.
 */
public enum SpayRefundStatus implements WireEnum {
    SPAY_REFUND_STATUS_NONE(0),
    SPAY_REFUND_STATUS_REFUNDING(10),
    SPAY_REFUND_STATUS_SUCCESS(20),
    SPAY_REFUND_STATUS_FAIL(30);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SpayRefundStatus> ADAPTER =
            new SpayRefundStatusAdapter(JvmClassMappingKt.getKotlinClass(SpayRefundStatus.class), Syntax.PROTO_3, SPAY_REFUND_STATUS_NONE);

    private final int value;

    SpayRefundStatus(int value) {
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
        public SpayRefundStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return SPAY_REFUND_STATUS_NONE;
                case 10:
                    return SPAY_REFUND_STATUS_REFUNDING;
                case 20:
                    return SPAY_REFUND_STATUS_SUCCESS;
                case 30:
                    return SPAY_REFUND_STATUS_FAIL;
                default:
                    return null;
            }
        }
    }
}
