package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftLimitType: each constant carries its wire number; GiftLimitTypeAdapter reads them.
 */
public enum GiftLimitType implements WireEnum {
    GIFT_LIMIT_TYPE_NONE(0),
    GIFT_LIMIT_TYPE_VIP(1),
    GIFT_LIMIT_TYPE_ARISTOCRACY(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftLimitType> ADAPTER =
            new GiftLimitTypeAdapter(JvmClassMappingKt.getKotlinClass(GiftLimitType.class), Syntax.PROTO_3, GIFT_LIMIT_TYPE_NONE);

    private final int value;

    GiftLimitType(int value) {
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
        public GiftLimitType fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_LIMIT_TYPE_NONE;
                case 1:
                    return GIFT_LIMIT_TYPE_VIP;
                case 2:
                    return GIFT_LIMIT_TYPE_ARISTOCRACY;
                default:
                    return null;
            }
        }
    }
}
