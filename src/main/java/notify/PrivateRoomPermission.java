package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrivateRoomPermission: each constant carries its wire number; PrivateRoomPermissionAdapter reads them.
 */
public enum PrivateRoomPermission implements WireEnum {
    PRIVATE_ROOM_PERMISSION_NONE(0),
    PRIVATE_ROOM_PERMISSION_NORMAL(1),
    PRIVATE_ROOM_PERMISSION_BLOCK(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrivateRoomPermission> ADAPTER =
            new PrivateRoomPermissionAdapter(JvmClassMappingKt.getKotlinClass(PrivateRoomPermission.class), Syntax.PROTO_3, PRIVATE_ROOM_PERMISSION_NONE);

    private final int value;

    PrivateRoomPermission(int value) {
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
        public PrivateRoomPermission fromValue(int value) {
            switch (value) {
                case 0:
                    return PRIVATE_ROOM_PERMISSION_NONE;
                case 1:
                    return PRIVATE_ROOM_PERMISSION_NORMAL;
                case 2:
                    return PRIVATE_ROOM_PERMISSION_BLOCK;
                default:
                    return null;
            }
        }
    }
}
