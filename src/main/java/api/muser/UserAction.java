package api.muser;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum UserAction: each constant carries its wire number; UserActionAdapter reads them.
 */
public enum UserAction implements WireEnum {
    USER_ACTION_NONE(0),
    USER_ACTION_RECHARGE_POP_TIMES(1),
    USER_ACTION_APP_STAY_MINUTES(2),
    USER_ACTION_FIRST_GAME_TAB_CLICK(3),
    USER_ACTION_VIEW_INTEREST_TAG_HOMEPAGE_TIMES(4);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<UserAction> ADAPTER =
            new UserActionAdapter(JvmClassMappingKt.getKotlinClass(UserAction.class), Syntax.PROTO_3, USER_ACTION_NONE);

    private final int value;

    UserAction(int value) {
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
        public UserAction fromValue(int value) {
            switch (value) {
                case 0:
                    return USER_ACTION_NONE;
                case 1:
                    return USER_ACTION_RECHARGE_POP_TIMES;
                case 2:
                    return USER_ACTION_APP_STAY_MINUTES;
                case 3:
                    return USER_ACTION_FIRST_GAME_TAB_CLICK;
                case 4:
                    return USER_ACTION_VIEW_INTEREST_TAG_HOMEPAGE_TIMES;
                default:
                    return null;
            }
        }
    }
}
