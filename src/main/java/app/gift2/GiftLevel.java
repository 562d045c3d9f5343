package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftLevel: each constant carries its wire number; GiftLevelAdapter reads them.
 */
public enum GiftLevel implements WireEnum {
    GIFT_LEVEL_LOW(0),
    GIFT_LEVEL_MIDDLE(1),
    GIFT_LEVEL_HIGH(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftLevel> ADAPTER =
            new GiftLevelAdapter(JvmClassMappingKt.getKotlinClass(GiftLevel.class), Syntax.PROTO_3, GIFT_LEVEL_LOW);

    private final int value;

    GiftLevel(int value) {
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
        public GiftLevel fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_LEVEL_LOW;
                case 1:
                    return GIFT_LEVEL_MIDDLE;
                case 2:
                    return GIFT_LEVEL_HIGH;
                default:
                    return null;
            }
        }
    }
}
