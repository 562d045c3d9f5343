package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftRequirementType: each constant carries its wire number; GiftRequirementTypeAdapter reads them.
 */
public enum GiftRequirementType implements WireEnum {
    GIFT_REQUIREMENT_TYPE_NONE(0),
    GIFT_REQUIREMENT_TYPE_MIN_VERSION(1),
    GIFT_REQUIREMENT_TYPE_MAX_VERSION(2),
    GIFT_REQUIREMENT_TYPE_ROOM_MODES(3),
    GIFT_REQUIREMENT_TYPE_MAX_REGISTER_DAYS(4);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftRequirementType> ADAPTER =
            new GiftRequirementTypeAdapter(JvmClassMappingKt.getKotlinClass(GiftRequirementType.class), Syntax.PROTO_3, GIFT_REQUIREMENT_TYPE_NONE);

    private final int value;

    GiftRequirementType(int value) {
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
        public GiftRequirementType fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_REQUIREMENT_TYPE_NONE;
                case 1:
                    return GIFT_REQUIREMENT_TYPE_MIN_VERSION;
                case 2:
                    return GIFT_REQUIREMENT_TYPE_MAX_VERSION;
                case 3:
                    return GIFT_REQUIREMENT_TYPE_ROOM_MODES;
                case 4:
                    return GIFT_REQUIREMENT_TYPE_MAX_REGISTER_DAYS;
                default:
                    return null;
            }
        }
    }
}
