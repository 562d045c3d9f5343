package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrivateRoomEndReason (why a private room call ended): each constant carries its wire number, the numbers that
 * PrivateRoomEndReasonAdapter reads.
 */
public enum PrivateRoomEndReason implements WireEnum {
    PRIVATE_ROOM_END_REASON_NONE(0),
    PRIVATE_ROOM_END_REASON_CLIENT_CANCEL(1),
    PRIVATE_ROOM_END_REASON_CLIENT_REJECT(2),
    PRIVATE_ROOM_END_REASON_CLIENT_MISS(3),
    PRIVATE_ROOM_END_REASON_CLIENT_HANGUP(4),
    PRIVATE_ROOM_END_REASON_CLIENT_AGORA(5),
    PRIVATE_ROOM_END_REASON_CLIENT_WAIT_TIMEOUT(6),
    PRIVATE_ROOM_END_REASON_CLIENT_KILL_PROCESS(7),
    PRIVATE_ROOM_END_REASON_CLIENT_OTHER(99),
    PRIVATE_ROOM_END_REASON_SERVER_BALANCE_NOT_ENOUGH(101),
    PRIVATE_ROOM_END_REASON_SERVER_INIT_TIMEOUT(102),
    PRIVATE_ROOM_END_REASON_SERVER_RINGING_TIMEOUT(103),
    PRIVATE_ROOM_END_REASON_SERVER_CONNECTING_TIMEOUT(104),
    PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_TIMEOUT(105),
    PRIVATE_ROOM_END_REASON_SERVER_1V1_TIMEOUT(106),
    PRIVATE_ROOM_END_REASON_SERVER_NOT_IN_ROOM_NOT_1V1(107),
    PRIVATE_ROOM_END_REASON_SERVER_CALLER_HEARTBEAT_TIMEOUT(108),
    PRIVATE_ROOM_END_REASON_SERVER_CALLEE_HEARTBEAT_TIMEOUT(109),
    PRIVATE_ROOM_END_REASON_SERVER_CALLEE_BUSY(110),
    PRIVATE_ROOM_END_REASON_SERVER_RINGING_NOTIFY_LOST(111),
    PRIVATE_ROOM_END_REASON_SERVER_UNKNOWN_CHARGE_SOURCE(130),
    PRIVATE_ROOM_END_REASON_SERVER_BEGIN_CHARGE_FAIL(131),
    PRIVATE_ROOM_END_REASON_SERVER_MINUTE_CHARGE_FAIL(132),
    PRIVATE_ROOM_END_REASON_SERVER_NOT_ENOUGH_COINS(133),
    PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_CHECK_ABNORMAL(140),
    PRIVATE_ROOM_END_REASON_SERVER_OTHER(199);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrivateRoomEndReason> ADAPTER =
            new PrivateRoomEndReasonAdapter(JvmClassMappingKt.getKotlinClass(PrivateRoomEndReason.class), Syntax.PROTO_3, PRIVATE_ROOM_END_REASON_NONE);

    private final int value;

    PrivateRoomEndReason(int value) {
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
        public PrivateRoomEndReason fromValue(int value) {
            for (PrivateRoomEndReason constant : values()) {
                if (constant.value == value) {
                    return constant;
                }
            }
            return null;
        }
    }
}
