package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum DiscountType: each constant carries its wire number; DiscountTypeAdapter reads them.
 */
public enum DiscountType implements WireEnum {
    DISCOUNT_TYPE_NONE(0),
    DISCOUNT_TYPE_PERCENTAGE(1),
    DISCOUNT_TYPE_FIXED_AMOUNT(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<DiscountType> ADAPTER =
            new DiscountTypeAdapter(JvmClassMappingKt.getKotlinClass(DiscountType.class), Syntax.PROTO_3, DISCOUNT_TYPE_NONE);

    private final int value;

    DiscountType(int value) {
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
        public DiscountType fromValue(int value) {
            switch (value) {
                case 0:
                    return DISCOUNT_TYPE_NONE;
                case 1:
                    return DISCOUNT_TYPE_PERCENTAGE;
                case 2:
                    return DISCOUNT_TYPE_FIXED_AMOUNT;
                default:
                    return null;
            }
        }
    }
}
