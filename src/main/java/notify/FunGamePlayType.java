package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum FunGamePlayType: each constant carries its wire number; FunGamePlayTypeAdapter reads them.
 */
public enum FunGamePlayType implements WireEnum {
    FUN_GAME_PLAY_TYPE_NONE(0),
    FUN_GAME_PLAY_TYPE_GUESS(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<FunGamePlayType> ADAPTER =
            new FunGamePlayTypeAdapter(JvmClassMappingKt.getKotlinClass(FunGamePlayType.class), Syntax.PROTO_3, FUN_GAME_PLAY_TYPE_NONE);

    private final int value;

    FunGamePlayType(int value) {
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
        public FunGamePlayType fromValue(int value) {
            switch (value) {
                case 0:
                    return FUN_GAME_PLAY_TYPE_NONE;
                case 1:
                    return FUN_GAME_PLAY_TYPE_GUESS;
                default:
                    return null;
            }
        }
    }
}
