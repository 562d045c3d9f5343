package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftPlayType: each constant carries its wire number; GiftPlayTypeAdapter reads them.
 */
public enum GiftPlayType implements WireEnum {
    GIFT_PLAY_TYPE_NONE(0),
    GIFT_PLAY_TYPE_PROBABILITY(10),
    GIFT_PLAY_TYPE_LOTTERY(20);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftPlayType> ADAPTER =
            new GiftPlayTypeAdapter(JvmClassMappingKt.getKotlinClass(GiftPlayType.class), Syntax.PROTO_3, GIFT_PLAY_TYPE_NONE);

    private final int value;

    GiftPlayType(int value) {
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
        public GiftPlayType fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_PLAY_TYPE_NONE;
                case 10:
                    return GIFT_PLAY_TYPE_PROBABILITY;
                case 20:
                    return GIFT_PLAY_TYPE_LOTTERY;
                default:
                    return null;
            }
        }
    }
}
