package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftType: each constant carries its wire number; GiftTypeAdapter reads them.
 */
public enum GiftType implements WireEnum {
    GIFT_TYPE_NONE(0),
    GIFT_TYPE_NORMAL(1),
    GIFT_TYPE_HEADWEAR(2),
    GIFT_TYPE_STORE(3),
    GIFT_TYPE_SPONSOR(4),
    GIFT_TYPE_LUCKY(5),
    GIFT_TYPE_SPECIAL(6),
    GIFT_TYPE_FLY_MIC(7),
    GIFT_TYPE_MYSTERY_BOX(8),
    GIFT_TYPE_MYSTERY_BOX_PRIZE(9),
    GIFT_TYPE_ACCOMPANY(10),
    GIFT_TYPE_GUARDIAN_ACTIVATION(11),
    GIFT_TYPE_GUARDIAN_EXCLUSIVE(12),
    GIFT_TYPE_CP_RING(13);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftType> ADAPTER =
            new GiftTypeAdapter(JvmClassMappingKt.getKotlinClass(GiftType.class), Syntax.PROTO_3, GIFT_TYPE_NONE);

    private final int value;

    GiftType(int value) {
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
        public GiftType fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_TYPE_NONE;
                case 1:
                    return GIFT_TYPE_NORMAL;
                case 2:
                    return GIFT_TYPE_HEADWEAR;
                case 3:
                    return GIFT_TYPE_STORE;
                case 4:
                    return GIFT_TYPE_SPONSOR;
                case 5:
                    return GIFT_TYPE_LUCKY;
                case 6:
                    return GIFT_TYPE_SPECIAL;
                case 7:
                    return GIFT_TYPE_FLY_MIC;
                case 8:
                    return GIFT_TYPE_MYSTERY_BOX;
                case 9:
                    return GIFT_TYPE_MYSTERY_BOX_PRIZE;
                case 10:
                    return GIFT_TYPE_ACCOMPANY;
                case 11:
                    return GIFT_TYPE_GUARDIAN_ACTIVATION;
                case 12:
                    return GIFT_TYPE_GUARDIAN_EXCLUSIVE;
                case 13:
                    return GIFT_TYPE_CP_RING;
                default:
                    return null;
            }
        }
    }
}
