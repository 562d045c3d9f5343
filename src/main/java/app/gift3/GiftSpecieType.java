package app.gift3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftSpecieType: each constant carries its wire number; GiftSpecieTypeAdapter reads them.
 */
public enum GiftSpecieType implements WireEnum {
    GIFT_SPECIE_TYPE_NONE(0),
    GIFT_SPECIE_TYPE_GOLD_BEANS(1),
    GIFT_SPECIE_TYPE_SILVER_BEANS(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftSpecieType> ADAPTER =
            new GiftSpecieTypeAdapter(JvmClassMappingKt.getKotlinClass(GiftSpecieType.class), Syntax.PROTO_3, GIFT_SPECIE_TYPE_NONE);

    private final int value;

    GiftSpecieType(int value) {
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
        public GiftSpecieType fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_SPECIE_TYPE_NONE;
                case 1:
                    return GIFT_SPECIE_TYPE_GOLD_BEANS;
                case 2:
                    return GIFT_SPECIE_TYPE_SILVER_BEANS;
                default:
                    return null;
            }
        }
    }
}
