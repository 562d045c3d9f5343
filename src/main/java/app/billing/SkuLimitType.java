package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SkuLimitType: each constant carries its wire number; SkuLimitTypeAdapter reads them.
 */
public enum SkuLimitType implements WireEnum {
    SKU_LIMIT_TYPE_NONE(0),
    SKU_LIMIT_TYPE_ONCE(10);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SkuLimitType> ADAPTER =
            new SkuLimitTypeAdapter(JvmClassMappingKt.getKotlinClass(SkuLimitType.class), Syntax.PROTO_3, SKU_LIMIT_TYPE_NONE);

    private final int value;

    SkuLimitType(int value) {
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
        public SkuLimitType fromValue(int value) {
            switch (value) {
                case 0:
                    return SKU_LIMIT_TYPE_NONE;
                case 10:
                    return SKU_LIMIT_TYPE_ONCE;
                default:
                    return null;
            }
        }
    }
}
