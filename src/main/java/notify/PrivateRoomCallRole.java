package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrivateRoomCallRole: each constant carries its wire number; PrivateRoomCallRoleAdapter reads them.
 */
public enum PrivateRoomCallRole implements WireEnum {
    PRIVATE_ROOM_CALL_ROLE_NONE(0),
    PRIVATE_ROOM_CALL_ROLE_CALLER(1),
    PRIVATE_ROOM_CALL_ROLE_CALLEE(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrivateRoomCallRole> ADAPTER =
            new PrivateRoomCallRoleAdapter(JvmClassMappingKt.getKotlinClass(PrivateRoomCallRole.class), Syntax.PROTO_3, PRIVATE_ROOM_CALL_ROLE_NONE);

    private final int value;

    PrivateRoomCallRole(int value) {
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
        public PrivateRoomCallRole fromValue(int value) {
            switch (value) {
                case 0:
                    return PRIVATE_ROOM_CALL_ROLE_NONE;
                case 1:
                    return PRIVATE_ROOM_CALL_ROLE_CALLER;
                case 2:
                    return PRIVATE_ROOM_CALL_ROLE_CALLEE;
                default:
                    return null;
            }
        }
    }
}
