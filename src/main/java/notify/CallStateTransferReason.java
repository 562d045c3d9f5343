package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum CallStateTransferReason: each constant carries its wire number; CallStateTransferReasonAdapter reads them.
 */
public enum CallStateTransferReason implements WireEnum {
    CALL_STATE_TRANSFER_REASON_NONE(0),
    CALL_STATE_TRANSFER_REASON_INITIATE(10),
    CALL_STATE_TRANSFER_REASON_CANCEL(20),
    CALL_STATE_TRANSFER_REASON_ANSWER(30),
    CALL_STATE_TRANSFER_REASON_REJECT(40),
    CALL_STATE_TRANSFER_REASON_ESTABLISH(50),
    CALL_STATE_TRANSFER_REASON_HANGUP(60),
    CALL_STATE_TRANSFER_REASON_CALLEE_BUSY(100),
    CALL_STATE_TRANSFER_REASON_RINGING_TIMEOUT(110),
    CALL_STATE_TRANSFER_REASON_CONNECTING_TIMEOUT(111),
    CALL_STATE_TRANSFER_REASON_HEARTBEAT_LOST(120),
    CALL_STATE_TRANSFER_REASON_SDK_FAILURE(130),
    CALL_STATE_TRANSFER_REASON_RTC_FAILURE(131),
    CALL_STATE_TRANSFER_REASON_CLIENT_FAILURE(132),
    CALL_STATE_TRANSFER_REASON_BALANCE_NOT_ENOUGH(140);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<CallStateTransferReason> ADAPTER =
            new CallStateTransferReasonAdapter(JvmClassMappingKt.getKotlinClass(CallStateTransferReason.class), Syntax.PROTO_3, CALL_STATE_TRANSFER_REASON_NONE);

    private final int value;

    CallStateTransferReason(int value) {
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
        public CallStateTransferReason fromValue(int value) {
            switch (value) {
                case 0:
                    return CALL_STATE_TRANSFER_REASON_NONE;
                case 10:
                    return CALL_STATE_TRANSFER_REASON_INITIATE;
                case 20:
                    return CALL_STATE_TRANSFER_REASON_CANCEL;
                case 30:
                    return CALL_STATE_TRANSFER_REASON_ANSWER;
                case 40:
                    return CALL_STATE_TRANSFER_REASON_REJECT;
                case 50:
                    return CALL_STATE_TRANSFER_REASON_ESTABLISH;
                case 60:
                    return CALL_STATE_TRANSFER_REASON_HANGUP;
                case 100:
                    return CALL_STATE_TRANSFER_REASON_CALLEE_BUSY;
                case 110:
                    return CALL_STATE_TRANSFER_REASON_RINGING_TIMEOUT;
                case 111:
                    return CALL_STATE_TRANSFER_REASON_CONNECTING_TIMEOUT;
                case 120:
                    return CALL_STATE_TRANSFER_REASON_HEARTBEAT_LOST;
                case 130:
                    return CALL_STATE_TRANSFER_REASON_SDK_FAILURE;
                case 131:
                    return CALL_STATE_TRANSFER_REASON_RTC_FAILURE;
                case 132:
                    return CALL_STATE_TRANSFER_REASON_CLIENT_FAILURE;
                case 140:
                    return CALL_STATE_TRANSFER_REASON_BALANCE_NOT_ENOUGH;
                default:
                    return null;
            }
        }
    }
}
