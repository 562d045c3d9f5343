package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum TryOutboundCall: each constant carries its wire number; TryOutboundCallAdapter reads them.
 */
public enum TryOutboundCall implements WireEnum {
    TRY_OUTBOUND_CALL_NONE(0),
    TRY_OUTBOUND_CALL_SUCCESS(1),
    TRY_OUTBOUND_CALL_FAIL(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<TryOutboundCall> ADAPTER =
            new TryOutboundCallAdapter(JvmClassMappingKt.getKotlinClass(TryOutboundCall.class), Syntax.PROTO_3, TRY_OUTBOUND_CALL_NONE);

    private final int value;

    TryOutboundCall(int value) {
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
        public TryOutboundCall fromValue(int value) {
            switch (value) {
                case 0:
                    return TRY_OUTBOUND_CALL_NONE;
                case 1:
                    return TRY_OUTBOUND_CALL_SUCCESS;
                case 2:
                    return TRY_OUTBOUND_CALL_FAIL;
                default:
                    return null;
            }
        }
    }
}
