package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SpayStatus: each constant carries its wire number; SpayStatusAdapter reads them.
 */
public enum SpayStatus implements WireEnum {
    SPAY_STATUS_NONE(0),
    SPAY_STATUS_UNPAID(10),
    SPAY_STATUS_PAID(20),
    SPAY_STATUS_FAIL(30),
    SPAY_STATUS_CANCEL(40);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SpayStatus> ADAPTER =
            new SpayStatusAdapter(JvmClassMappingKt.getKotlinClass(SpayStatus.class), Syntax.PROTO_3, SPAY_STATUS_NONE);

    private final int value;

    SpayStatus(int value) {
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
        public SpayStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return SPAY_STATUS_NONE;
                case 10:
                    return SPAY_STATUS_UNPAID;
                case 20:
                    return SPAY_STATUS_PAID;
                case 30:
                    return SPAY_STATUS_FAIL;
                case 40:
                    return SPAY_STATUS_CANCEL;
                default:
                    return null;
            }
        }
    }
}
