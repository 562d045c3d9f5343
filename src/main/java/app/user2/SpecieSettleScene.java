package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SpecieSettleScene: each constant carries its wire number; SpecieSettleSceneAdapter reads them.
 */
public enum SpecieSettleScene implements WireEnum {
    SPECIE_SETTLE_SCENE_NONE(0),
    SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL(1),
    SPECIE_SETTLE_SCENE_CALL_FREE_CALL(2),
    SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM(3),
    SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE(4),
    SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE(5),
    SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE(6);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SpecieSettleScene> ADAPTER =
            new SpecieSettleSceneAdapter(JvmClassMappingKt.getKotlinClass(SpecieSettleScene.class), Syntax.PROTO_3, SPECIE_SETTLE_SCENE_NONE);

    private final int value;

    SpecieSettleScene(int value) {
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
        public SpecieSettleScene fromValue(int value) {
            switch (value) {
                case 0:
                    return SPECIE_SETTLE_SCENE_NONE;
                case 1:
                    return SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL;
                case 2:
                    return SPECIE_SETTLE_SCENE_CALL_FREE_CALL;
                case 3:
                    return SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM;
                case 4:
                    return SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE;
                case 5:
                    return SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE;
                case 6:
                    return SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE;
                default:
                    return null;
            }
        }
    }
}
