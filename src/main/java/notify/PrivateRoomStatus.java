package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrivateRoomStatus: each constant carries its wire number; PrivateRoomStatusAdapter reads them.
 */
public enum PrivateRoomStatus implements WireEnum {
    PRIVATE_ROOM_STATUS_NONE(0),
    PRIVATE_ROOM_STATUS_INIT(1),
    PRIVATE_ROOM_STATUS_RINGING(2),
    PRIVATE_ROOM_STATUS_CONNECTING(3),
    PRIVATE_ROOM_STATUS_ESTABLISHED(4),
    PRIVATE_ROOM_STATUS_LEAVE(5),
    PRIVATE_ROOM_STATUS_END(100);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrivateRoomStatus> ADAPTER =
            new PrivateRoomStatusAdapter(JvmClassMappingKt.getKotlinClass(PrivateRoomStatus.class), Syntax.PROTO_3, PRIVATE_ROOM_STATUS_NONE);

    private final int value;

    PrivateRoomStatus(int value) {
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
        public PrivateRoomStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return PRIVATE_ROOM_STATUS_NONE;
                case 1:
                    return PRIVATE_ROOM_STATUS_INIT;
                case 2:
                    return PRIVATE_ROOM_STATUS_RINGING;
                case 3:
                    return PRIVATE_ROOM_STATUS_CONNECTING;
                case 4:
                    return PRIVATE_ROOM_STATUS_ESTABLISHED;
                case 5:
                    return PRIVATE_ROOM_STATUS_LEAVE;
                case 100:
                    return PRIVATE_ROOM_STATUS_END;
                default:
                    return null;
            }
        }
    }
}
