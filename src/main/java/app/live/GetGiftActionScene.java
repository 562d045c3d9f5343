package app.live;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GetGiftActionScene: each constant carries its wire number; GetGiftActionSceneAdapter reads them.
 */
public enum GetGiftActionScene implements WireEnum {
    GET_GIFT_ACTION_SCENE_NONE(0),
    GET_GIFT_ACTION_SCENE_LIVE(1),
    GET_GIFT_ACTION_SCENE_CHAT_VIDEO(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GetGiftActionScene> ADAPTER =
            new GetGiftActionSceneAdapter(JvmClassMappingKt.getKotlinClass(GetGiftActionScene.class), Syntax.PROTO_3, GET_GIFT_ACTION_SCENE_NONE);

    private final int value;

    GetGiftActionScene(int value) {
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
        public GetGiftActionScene fromValue(int value) {
            switch (value) {
                case 0:
                    return GET_GIFT_ACTION_SCENE_NONE;
                case 1:
                    return GET_GIFT_ACTION_SCENE_LIVE;
                case 2:
                    return GET_GIFT_ACTION_SCENE_CHAT_VIDEO;
                default:
                    return null;
            }
        }
    }
}
