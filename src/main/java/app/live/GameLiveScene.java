package app.live;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GameLiveScene: each constant carries its wire number; GameLiveSceneAdapter reads them.
 */
public enum GameLiveScene implements WireEnum {
    GAME_LIVE_SCENE_NONE(0),
    GAME_LIVE_SCENE_LOBBY(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GameLiveScene> ADAPTER =
            new GameLiveSceneAdapter(JvmClassMappingKt.getKotlinClass(GameLiveScene.class), Syntax.PROTO_3, GAME_LIVE_SCENE_NONE);

    private final int value;

    GameLiveScene(int value) {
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
        public GameLiveScene fromValue(int value) {
            switch (value) {
                case 0:
                    return GAME_LIVE_SCENE_NONE;
                case 1:
                    return GAME_LIVE_SCENE_LOBBY;
                default:
                    return null;
            }
        }
    }
}
