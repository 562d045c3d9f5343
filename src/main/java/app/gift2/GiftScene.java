package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftScene: each constant carries its wire number; GiftSceneAdapter reads them.
 */
public enum GiftScene implements WireEnum {
    GIFT_SCENE_NONE(0),
    GIFT_SCENE_ROOM(1),
    GIFT_SCENE_IM(2),
    GIFT_SCENE_CARNIVAL(3),
    GIFT_SCENE_CAFE(4),
    GIFT_SCENE_VIDEO_CALL_1V1(5),
    GIFT_SCENE_VIRTUAL_ROOM(6),
    GIFT_SCENE_CP_HOUSE(7);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftScene> ADAPTER =
            new GiftSceneAdapter(JvmClassMappingKt.getKotlinClass(GiftScene.class), Syntax.PROTO_3, GIFT_SCENE_NONE);

    private final int value;

    GiftScene(int value) {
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
        public GiftScene fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_SCENE_NONE;
                case 1:
                    return GIFT_SCENE_ROOM;
                case 2:
                    return GIFT_SCENE_IM;
                case 3:
                    return GIFT_SCENE_CARNIVAL;
                case 4:
                    return GIFT_SCENE_CAFE;
                case 5:
                    return GIFT_SCENE_VIDEO_CALL_1V1;
                case 6:
                    return GIFT_SCENE_VIRTUAL_ROOM;
                case 7:
                    return GIFT_SCENE_CP_HOUSE;
                default:
                    return null;
            }
        }
    }
}
