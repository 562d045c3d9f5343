package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SpaySkuType: each constant carries its wire number; SpaySkuTypeAdapter reads them.
 */
public enum SpaySkuType implements WireEnum {
    SPAY_SKU_TYPE_NONE(0),
    SPAY_SKU_TYPE_CURRENCY(10),
    SPAY_SKU_TYPE_PACKAGE(20);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SpaySkuType> ADAPTER =
            new SpaySkuTypeAdapter(JvmClassMappingKt.getKotlinClass(SpaySkuType.class), Syntax.PROTO_3, SPAY_SKU_TYPE_NONE);

    private final int value;

    SpaySkuType(int value) {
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
        public SpaySkuType fromValue(int value) {
            switch (value) {
                case 0:
                    return SPAY_SKU_TYPE_NONE;
                case 10:
                    return SPAY_SKU_TYPE_CURRENCY;
                case 20:
                    return SPAY_SKU_TYPE_PACKAGE;
                default:
                    return null;
            }
        }
    }
}
