package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftHiddenType: each constant carries its wire number; GiftHiddenTypeAdapter reads them.
 */
public enum GiftHiddenType implements WireEnum {
    GIFT_HIDDEN_TYPE_NONE(0),
    GIFT_HIDDEN_TYPE_AUDIT(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftHiddenType> ADAPTER =
            new GiftHiddenTypeAdapter(JvmClassMappingKt.getKotlinClass(GiftHiddenType.class), Syntax.PROTO_3, GIFT_HIDDEN_TYPE_NONE);

    private final int value;

    GiftHiddenType(int value) {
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
        public GiftHiddenType fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_HIDDEN_TYPE_NONE;
                case 1:
                    return GIFT_HIDDEN_TYPE_AUDIT;
                default:
                    return null;
            }
        }
    }
}
