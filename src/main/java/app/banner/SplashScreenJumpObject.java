package app.banner;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SplashScreenJumpObject: each constant carries its wire number; SplashScreenJumpObjectAdapter reads them.
 */
public enum SplashScreenJumpObject implements WireEnum {
    SPLASH_SCREEN_JUMP_OBJECT_NONE(0),
    SPLASH_SCREEN_JUMP_OBJECT_MAIN_TAB(1),
    SPLASH_SCREEN_JUMP_OBJECT_COMMON_ROOM(2),
    SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM(3),
    SPLASH_SCREEN_JUMP_OBJECT_H5(4),
    SPLASH_SCREEN_JUMP_OBJECT_H5_LOW_CODE(5);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SplashScreenJumpObject> ADAPTER =
            new SplashScreenJumpObjectAdapter(JvmClassMappingKt.getKotlinClass(SplashScreenJumpObject.class), Syntax.PROTO_3, SPLASH_SCREEN_JUMP_OBJECT_NONE);

    private final int value;

    SplashScreenJumpObject(int value) {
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
        public SplashScreenJumpObject fromValue(int value) {
            switch (value) {
                case 0:
                    return SPLASH_SCREEN_JUMP_OBJECT_NONE;
                case 1:
                    return SPLASH_SCREEN_JUMP_OBJECT_MAIN_TAB;
                case 2:
                    return SPLASH_SCREEN_JUMP_OBJECT_COMMON_ROOM;
                case 3:
                    return SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM;
                case 4:
                    return SPLASH_SCREEN_JUMP_OBJECT_H5;
                case 5:
                    return SPLASH_SCREEN_JUMP_OBJECT_H5_LOW_CODE;
                default:
                    return null;
            }
        }
    }
}
