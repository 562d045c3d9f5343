package app.game;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GameType: each constant carries its wire number; GameTypeAdapter reads them.
 */
public enum GameType implements WireEnum {
    GAME_TYPE_NONE(0),
    GAME_TYPE_BS(1),
    GAME_TYPE_JG(2),
    GAME_TYPE_MIDDLE(3),
    GAME_TYPE_SOCIAL(4);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GameType> ADAPTER =
            new GameTypeAdapter(JvmClassMappingKt.getKotlinClass(GameType.class), Syntax.PROTO_3, GAME_TYPE_NONE);

    private final int value;

    GameType(int value) {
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
        public GameType fromValue(int value) {
            switch (value) {
                case 0:
                    return GAME_TYPE_NONE;
                case 1:
                    return GAME_TYPE_BS;
                case 2:
                    return GAME_TYPE_JG;
                case 3:
                    return GAME_TYPE_MIDDLE;
                case 4:
                    return GAME_TYPE_SOCIAL;
                default:
                    return null;
            }
        }
    }
}
