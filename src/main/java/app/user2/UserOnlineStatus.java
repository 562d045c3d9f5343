package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum UserOnlineStatus: each constant carries its wire number; UserOnlineStatusAdapter reads them.
 */
public enum UserOnlineStatus implements WireEnum {
    USER_ONLINE_STATUS_NONE(0),
    USER_ONLINE_STATUS_ONLINE(1),
    USER_ONLINE_STATUS_OFFLINE(2),
    USER_ONLINE_STATUS_BUSY(3),
    USER_ONLINE_STATUS_INLIVE(4),
    USER_ONLINE_STATUS_INMIC(5);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<UserOnlineStatus> ADAPTER =
            new UserOnlineStatusAdapter(JvmClassMappingKt.getKotlinClass(UserOnlineStatus.class), Syntax.PROTO_3, USER_ONLINE_STATUS_NONE);

    private final int value;

    UserOnlineStatus(int value) {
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
        public UserOnlineStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return USER_ONLINE_STATUS_NONE;
                case 1:
                    return USER_ONLINE_STATUS_ONLINE;
                case 2:
                    return USER_ONLINE_STATUS_OFFLINE;
                case 3:
                    return USER_ONLINE_STATUS_BUSY;
                case 4:
                    return USER_ONLINE_STATUS_INLIVE;
                case 5:
                    return USER_ONLINE_STATUS_INMIC;
                default:
                    return null;
            }
        }
    }
}
