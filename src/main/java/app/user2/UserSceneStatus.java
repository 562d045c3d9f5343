package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum UserSceneStatus: each constant carries its wire number; UserSceneStatusAdapter reads them.
 */
public enum UserSceneStatus implements WireEnum {
    USER_SCENE_STATUS_NONE(0),
    USER_SCENE_STATUS_CALL(3),
    USER_SCENE_STATUS_LIVE(4),
    USER_SCENE_STATUS_PARTY(5);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<UserSceneStatus> ADAPTER =
            new UserSceneStatusAdapter(JvmClassMappingKt.getKotlinClass(UserSceneStatus.class), Syntax.PROTO_3, USER_SCENE_STATUS_NONE);

    private final int value;

    UserSceneStatus(int value) {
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
        public UserSceneStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return USER_SCENE_STATUS_NONE;
                case 3:
                    return USER_SCENE_STATUS_CALL;
                case 4:
                    return USER_SCENE_STATUS_LIVE;
                case 5:
                    return USER_SCENE_STATUS_PARTY;
                default:
                    return null;
            }
        }
    }
}
