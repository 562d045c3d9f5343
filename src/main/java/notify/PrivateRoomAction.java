package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrivateRoomAction (the call actions of a private room): each constant carries its wire number, the numbers that
 * PrivateRoomActionAdapter reads.
 */
public enum PrivateRoomAction implements WireEnum {
    PRIVATE_ROOM_ACTION_NONE(0),
    PRIVATE_ROOM_ACTION_PREPARE(1),
    PRIVATE_ROOM_ACTION_CANCEL(2),
    PRIVATE_ROOM_ACTION_ANSWER(11),
    PRIVATE_ROOM_ACTION_REJECT(12),
    PRIVATE_ROOM_ACTION_MISS(13),
    PRIVATE_ROOM_ACTION_RING(14),
    PRIVATE_ROOM_ACTION_BUSY(15),
    PRIVATE_ROOM_ACTION_BEGIN(21),
    PRIVATE_ROOM_ACTION_PAUSE(22),
    PRIVATE_ROOM_ACTION_RESUME(23),
    PRIVATE_ROOM_ACTION_HANGUP(100);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrivateRoomAction> ADAPTER =
            new PrivateRoomActionAdapter(JvmClassMappingKt.getKotlinClass(PrivateRoomAction.class), Syntax.PROTO_3, PRIVATE_ROOM_ACTION_NONE);

    private final int value;

    PrivateRoomAction(int value) {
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
        public PrivateRoomAction fromValue(int value) {
            for (PrivateRoomAction constant : values()) {
                if (constant.value == value) {
                    return constant;
                }
            }
            return null;
        }
    }
}
