package app.gift3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SendGiftScene: each constant carries its wire number; SendGiftSceneAdapter reads them.
 */
public enum SendGiftScene implements WireEnum {
    SEND_GIFT_SCENE_NONE(0),
    SEND_GIFT_SCENE_LIVE(1),
    SEND_GIFT_SCENE_IM(2),
    SEND_GIFT_SCENE_CALL(3),
    SEND_GIFT_SCENE_PRIVATE_ROOM(4);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SendGiftScene> ADAPTER =
            new SendGiftSceneAdapter(JvmClassMappingKt.getKotlinClass(SendGiftScene.class), Syntax.PROTO_3, SEND_GIFT_SCENE_NONE);

    private final int value;

    SendGiftScene(int value) {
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
        public SendGiftScene fromValue(int value) {
            switch (value) {
                case 0:
                    return SEND_GIFT_SCENE_NONE;
                case 1:
                    return SEND_GIFT_SCENE_LIVE;
                case 2:
                    return SEND_GIFT_SCENE_IM;
                case 3:
                    return SEND_GIFT_SCENE_CALL;
                case 4:
                    return SEND_GIFT_SCENE_PRIVATE_ROOM;
                default:
                    return null;
            }
        }
    }
}
