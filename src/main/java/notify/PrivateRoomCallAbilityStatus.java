package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrivateRoomCallAbilityStatus: each constant carries its wire number; PrivateRoomCallAbilityAdapter reads them.
 */
public enum PrivateRoomCallAbilityStatus implements WireEnum {
    PRIVATE_ROOM_CALL_ABILITY_NONE(0),
    PRIVATE_ROOM_CALL_ABILITY_ON(1),
    PRIVATE_ROOM_CALL_ABILITY_OFF(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrivateRoomCallAbilityStatus> ADAPTER =
            new PrivateRoomCallAbilityAdapter(JvmClassMappingKt.getKotlinClass(PrivateRoomCallAbilityStatus.class), Syntax.PROTO_3, PRIVATE_ROOM_CALL_ABILITY_NONE);

    private final int value;

    PrivateRoomCallAbilityStatus(int value) {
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
        public PrivateRoomCallAbilityStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return PRIVATE_ROOM_CALL_ABILITY_NONE;
                case 1:
                    return PRIVATE_ROOM_CALL_ABILITY_ON;
                case 2:
                    return PRIVATE_ROOM_CALL_ABILITY_OFF;
                default:
                    return null;
            }
        }
    }
}
