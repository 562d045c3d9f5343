package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SpayCurrencyType: each constant carries its wire number; SpayCurrencyTypeAdapter reads them.
 */
public enum SpayCurrencyType implements WireEnum {
    SPAY_CURRENCY_TYPE_NONE(0),
    SPAY_CURRENCY_TYPE_GOLD(10),
    SPAY_CURRENCY_TYPE_CRYSTAL(11),
    SPAY_CURRENCY_TYPE_DIAMOND(12);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SpayCurrencyType> ADAPTER =
            new SpayCurrencyTypeAdapter(JvmClassMappingKt.getKotlinClass(SpayCurrencyType.class), Syntax.PROTO_3, SPAY_CURRENCY_TYPE_NONE);

    private final int value;

    SpayCurrencyType(int value) {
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
        public SpayCurrencyType fromValue(int value) {
            switch (value) {
                case 0:
                    return SPAY_CURRENCY_TYPE_NONE;
                case 10:
                    return SPAY_CURRENCY_TYPE_GOLD;
                case 11:
                    return SPAY_CURRENCY_TYPE_CRYSTAL;
                case 12:
                    return SPAY_CURRENCY_TYPE_DIAMOND;
                default:
                    return null;
            }
        }
    }
}
