/*
 * Maps wire integers to CallStateTransferReason constants with a switch; the codes come in groups
 * of ten, and a few groups carry extra codes just above the base, such as 111 next to 110, and 131
 * and 132 next to 130.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallStateTransferReasonAdapter extends EnumAdapter {
    public CallStateTransferReasonAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        CallStateTransferReason.Companion.getClass();
        // The switch lists fifteen exact codes and matches no ranges, so only these values produce
        // a constant.
        switch (value) {
            case 0:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE;
            case 10:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_INITIATE;
            case 20:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_CANCEL;
            case 30:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_ANSWER;
            case 40:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_REJECT;
            case 50:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_ESTABLISH;
            case 60:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_HANGUP;
            // Codes jump from 60 to 100, so 70 through 99 have no reason and reach the default
            // branch.
            case 100:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_CALLEE_BUSY;
            case 110:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_RINGING_TIMEOUT;
            case 111:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_CONNECTING_TIMEOUT;
            case 120:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_HEARTBEAT_LOST;
            case 130:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_SDK_FAILURE;
            case 131:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_RTC_FAILURE;
            case 132:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_CLIENT_FAILURE;
            case 140:
                return CallStateTransferReason.CALL_STATE_TRANSFER_REASON_BALANCE_NOT_ENOUGH;
            // Any unlisted value, such as 112, 133 or 150, returns null, and the caller must deal
            // with an unknown reason.
            default:
                return null;
        }
    }
}
