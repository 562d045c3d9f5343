/*
 * Maps wire integers to PrivateRoomEndReason constants for Wire's enum adapter. The accepted
 * numbers form separate bands: 0 to 7 and 99 carry constants named CLIENT, while 101 to 111, 130
 * to 133, 140 and 199 carry constants named SERVER. A ternary chain first checks the standalone
 * values 99, 140 and 199. Only when that finds nothing do nested switches try the bands in order.
 * Numbers in the gaps, such as 8, 100, 112 or 134, decode to null.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PrivateRoomEndReasonAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        PrivateRoomEndReason.Companion.getClass();
        // Example: 140 makes i != 99 true and i != 140 false, giving
        // SERVER_HEARTBEAT_CHECK_ABNORMAL; 5 passes all three tests and leaves null for the
        // switches.
        PrivateRoomEndReason privateRoomEndReason = i != 99 ? i != 140 ? i != 199 ? null : PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_OTHER : PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_CHECK_ABNORMAL : PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_OTHER;
        // The switches are reached only with a null first result, so 99, 140 and 199 never enter
        // them.
        if (privateRoomEndReason == null) {
            switch (i) {
                case 0:
                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE;
                case 1:
                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_CANCEL;
                case 2:
                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_REJECT;
                case 3:
                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_MISS;
                case 4:
                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_HANGUP;
                case 5:
                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_AGORA;
                case 6:
                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_WAIT_TIMEOUT;
                case 7:
                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_KILL_PROCESS;
                // Numbers outside 0 to 7 move on to the 101 to 111 band; 8 passes through that one
                // too and on to the last switch.
                default:
                    switch (i) {
                        case 101:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_BALANCE_NOT_ENOUGH;
                        case 102:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_INIT_TIMEOUT;
                        case 103:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_RINGING_TIMEOUT;
                        case 104:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CONNECTING_TIMEOUT;
                        case 105:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_TIMEOUT;
                        case 106:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_1V1_TIMEOUT;
                        case 107:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_NOT_IN_ROOM_NOT_1V1;
                        case 108:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CALLER_HEARTBEAT_TIMEOUT;
                        case 109:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CALLEE_HEARTBEAT_TIMEOUT;
                        case 110:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CALLEE_BUSY;
                        case 111:
                            return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_RINGING_NOTIFY_LOST;
                        // Outside 101 to 111, the search tries the final band, 130 to 133.
                        default:
                            switch (i) {
                                case 130:
                                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_UNKNOWN_CHARGE_SOURCE;
                                case 131:
                                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_BEGIN_CHARGE_FAIL;
                                case 132:
                                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_MINUTE_CHARGE_FAIL;
                                case 133:
                                    return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_NOT_ENOUGH_COINS;
                                // No band matched, so the null from the first pass is returned;
                                // 112, for example, ends here.
                                default:
                                    return privateRoomEndReason;
                            }
                    }
            }
        }
        // Reached only when the ternary chain matched, so this returns its non-null constant.
        return privateRoomEndReason;
    }

    public PrivateRoomEndReasonAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
