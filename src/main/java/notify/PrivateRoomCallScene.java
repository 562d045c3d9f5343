package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrivateRoomCallScene: each constant carries its wire number; PrivateRoomCallSceneAdapter reads them.
 */
public enum PrivateRoomCallScene implements WireEnum {
    PRIVATE_ROOM_CALL_SCENE_NONE(0),
    PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST(1),
    PRIVATE_ROOM_CALL_SCENE_IM(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrivateRoomCallScene> ADAPTER =
            new PrivateRoomCallSceneAdapter(JvmClassMappingKt.getKotlinClass(PrivateRoomCallScene.class), Syntax.PROTO_3, PRIVATE_ROOM_CALL_SCENE_NONE);

    private final int value;

    PrivateRoomCallScene(int value) {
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
        public PrivateRoomCallScene fromValue(int value) {
            switch (value) {
                case 0:
                    return PRIVATE_ROOM_CALL_SCENE_NONE;
                case 1:
                    return PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST;
                case 2:
                    return PRIVATE_ROOM_CALL_SCENE_IM;
                default:
                    return null;
            }
        }
    }
}
