package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum CallState: each constant carries its wire number; CallStateAdapter reads them.
 */
public enum CallState implements WireEnum {
    CALL_STATE_NONE(0),
    CALL_STATE_IDLE(10),
    CALL_STATE_DIALING(20),
    CALL_STATE_RINGING(30),
    CALL_STATE_CONNECTING(40),
    CALL_STATE_CONNECTED(50),
    CALL_STATE_ENDED(100);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<CallState> ADAPTER =
            new CallStateAdapter(JvmClassMappingKt.getKotlinClass(CallState.class), Syntax.PROTO_3, CALL_STATE_NONE);

    private final int value;

    CallState(int value) {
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
        public CallState fromValue(int value) {
            switch (value) {
                case 0:
                    return CALL_STATE_NONE;
                case 10:
                    return CALL_STATE_IDLE;
                case 20:
                    return CALL_STATE_DIALING;
                case 30:
                    return CALL_STATE_RINGING;
                case 40:
                    return CALL_STATE_CONNECTING;
                case 50:
                    return CALL_STATE_CONNECTED;
                case 100:
                    return CALL_STATE_ENDED;
                default:
                    return null;
            }
        }
    }
}
