package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SpayClientType: each constant carries its wire number; SpayClientTypeAdapter reads them.
 */
public enum SpayClientType implements WireEnum {
    SPAY_CLIENT_TYPE_NONE(0),
    SPAY_CLIENT_TYPE_ANDROID(1),
    SPAY_CLIENT_TYPE_IOS(2),
    SPAY_CLIENT_TYPE_WEB(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SpayClientType> ADAPTER =
            new SpayClientTypeAdapter(JvmClassMappingKt.getKotlinClass(SpayClientType.class), Syntax.PROTO_3, SPAY_CLIENT_TYPE_NONE);

    private final int value;

    SpayClientType(int value) {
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
        public SpayClientType fromValue(int value) {
            switch (value) {
                case 0:
                    return SPAY_CLIENT_TYPE_NONE;
                case 1:
                    return SPAY_CLIENT_TYPE_ANDROID;
                case 2:
                    return SPAY_CLIENT_TYPE_IOS;
                case 3:
                    return SPAY_CLIENT_TYPE_WEB;
                default:
                    return null;
            }
        }
    }
}
