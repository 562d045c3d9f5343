package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum UserStatus2: each constant carries its wire number; UserStatusAdapter reads them.
 */
public enum UserStatus2 implements WireEnum {
    USER_STATUS_NONE(0),
    USER_STATUS_NORMAL(1),
    USER_STATUS_BLOCK(2),
    USER_STATUS_DELETE(3),
    USER_STATUS_TEMP_DELETE(4);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<UserStatus2> ADAPTER =
            new UserStatusAdapter(JvmClassMappingKt.getKotlinClass(UserStatus2.class), Syntax.PROTO_3, USER_STATUS_NONE);

    private final int value;

    UserStatus2(int value) {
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
        public UserStatus2 fromValue(int value) {
            switch (value) {
                case 0:
                    return USER_STATUS_NONE;
                case 1:
                    return USER_STATUS_NORMAL;
                case 2:
                    return USER_STATUS_BLOCK;
                case 3:
                    return USER_STATUS_DELETE;
                case 4:
                    return USER_STATUS_TEMP_DELETE;
                default:
                    return null;
            }
        }
    }
}
