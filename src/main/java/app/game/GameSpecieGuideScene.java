package app.game;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GameSpecieGuideScene: each constant carries its wire number; GameSpecieGuideSceneAdapter reads them.
 */
public enum GameSpecieGuideScene implements WireEnum {
    GAME_SPECIE_GUIDE_SCENE_NONE(0),
    GAME_SPECIE_GUIDE_SCENE_POP(1),
    GAME_SPECIE_GUIDE_SCENE_PAGE(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GameSpecieGuideScene> ADAPTER =
            new GameSpecieGuideSceneAdapter(JvmClassMappingKt.getKotlinClass(GameSpecieGuideScene.class), Syntax.PROTO_3, GAME_SPECIE_GUIDE_SCENE_NONE);

    private final int value;

    GameSpecieGuideScene(int value) {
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
        public GameSpecieGuideScene fromValue(int value) {
            switch (value) {
                case 0:
                    return GAME_SPECIE_GUIDE_SCENE_NONE;
                case 1:
                    return GAME_SPECIE_GUIDE_SCENE_POP;
                case 2:
                    return GAME_SPECIE_GUIDE_SCENE_PAGE;
                default:
                    return null;
            }
        }
    }
}
