package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum FunGamePlayStatus: each constant carries its wire number; FunGamePlayStatusAdapter reads them.
 */
public enum FunGamePlayStatus implements WireEnum {
    FUN_GAME_PLAY_STATUS_NONE(0),
    FUN_GAME_PLAY_STATUS_INITIATE(1),
    FUN_GAME_PLAY_STATUS_ACCEPT(2),
    FUN_GAME_PLAY_STATUS_SETTLE(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<FunGamePlayStatus> ADAPTER =
            new FunGamePlayStatusAdapter(JvmClassMappingKt.getKotlinClass(FunGamePlayStatus.class), Syntax.PROTO_3, FUN_GAME_PLAY_STATUS_NONE);

    private final int value;

    FunGamePlayStatus(int value) {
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
        public FunGamePlayStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return FUN_GAME_PLAY_STATUS_NONE;
                case 1:
                    return FUN_GAME_PLAY_STATUS_INITIATE;
                case 2:
                    return FUN_GAME_PLAY_STATUS_ACCEPT;
                case 3:
                    return FUN_GAME_PLAY_STATUS_SETTLE;
                default:
                    return null;
            }
        }
    }
}
