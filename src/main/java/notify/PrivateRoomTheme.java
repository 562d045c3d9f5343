package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrivateRoomTheme: each constant carries its wire number; PrivateRoomThemeAdapter reads them.
 */
public enum PrivateRoomTheme implements WireEnum {
    PRIVATE_ROOM_THEME_NONE(0),
    PRIVATE_ROOM_THEME_MAKE_FRIENDS(1),
    PRIVATE_ROOM_THEME_SHARE_FEELINGS(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrivateRoomTheme> ADAPTER =
            new PrivateRoomThemeAdapter(JvmClassMappingKt.getKotlinClass(PrivateRoomTheme.class), Syntax.PROTO_3, PRIVATE_ROOM_THEME_NONE);

    private final int value;

    PrivateRoomTheme(int value) {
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
        public PrivateRoomTheme fromValue(int value) {
            switch (value) {
                case 0:
                    return PRIVATE_ROOM_THEME_NONE;
                case 1:
                    return PRIVATE_ROOM_THEME_MAKE_FRIENDS;
                case 2:
                    return PRIVATE_ROOM_THEME_SHARE_FEELINGS;
                default:
                    return null;
            }
        }
    }
}
