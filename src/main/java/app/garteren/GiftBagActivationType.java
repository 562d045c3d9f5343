package app.garteren;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftBagActivationType: each constant carries its wire number; GiftBagActivationTypeAdapter reads them.
 */
public enum GiftBagActivationType implements WireEnum {
    ACTIVATION_GIFTBAG_TYPE_NONE(0),
    ACTIVATION_GIFTBAG_TYPE_PROMOTE(1),
    ACTIVATION_GIFTBAG_TYPE_ACTIVE(2),
    ACTIVATION_GIFTBAG_TYPE_NEW_USER(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftBagActivationType> ADAPTER =
            new GiftBagActivationTypeAdapter(JvmClassMappingKt.getKotlinClass(GiftBagActivationType.class), Syntax.PROTO_3, ACTIVATION_GIFTBAG_TYPE_NONE);

    private final int value;

    GiftBagActivationType(int value) {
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
        public GiftBagActivationType fromValue(int value) {
            switch (value) {
                case 0:
                    return ACTIVATION_GIFTBAG_TYPE_NONE;
                case 1:
                    return ACTIVATION_GIFTBAG_TYPE_PROMOTE;
                case 2:
                    return ACTIVATION_GIFTBAG_TYPE_ACTIVE;
                case 3:
                    return ACTIVATION_GIFTBAG_TYPE_NEW_USER;
                default:
                    return null;
            }
        }
    }
}
