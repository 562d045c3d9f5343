package api.muser;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum UserActionScene: each constant carries its wire number; UserActionSceneAdapter reads them.
 */
public enum UserActionScene implements WireEnum {
    USER_ACTION_SCENE_NONE(0),
    USER_ACTION_SCENE_GIVE_BLUE_GEMS(1),
    USER_ACTION_SCENE_CALL_REBATE(2),
    USER_ACTION_SCENE_ENTER_BLUE_GEMS_EXCHANGE_PAGE(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<UserActionScene> ADAPTER =
            new UserActionSceneAdapter(JvmClassMappingKt.getKotlinClass(UserActionScene.class), Syntax.PROTO_3, USER_ACTION_SCENE_NONE);

    private final int value;

    UserActionScene(int value) {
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
        public UserActionScene fromValue(int value) {
            switch (value) {
                case 0:
                    return USER_ACTION_SCENE_NONE;
                case 1:
                    return USER_ACTION_SCENE_GIVE_BLUE_GEMS;
                case 2:
                    return USER_ACTION_SCENE_CALL_REBATE;
                case 3:
                    return USER_ACTION_SCENE_ENTER_BLUE_GEMS_EXCHANGE_PAGE;
                default:
                    return null;
            }
        }
    }
}
