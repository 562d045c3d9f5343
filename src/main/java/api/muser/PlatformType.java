package api.muser;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PlatformType: each constant carries its wire number; PlatformTypeAdapter reads them.
 */
public enum PlatformType implements WireEnum {
    PlatformType_Unknown(0),
    PlatformType_EarnOnline(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PlatformType> ADAPTER =
            new PlatformTypeAdapter(JvmClassMappingKt.getKotlinClass(PlatformType.class), Syntax.PROTO_3, PlatformType_Unknown);

    private final int value;

    PlatformType(int value) {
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
        public PlatformType fromValue(int value) {
            switch (value) {
                case 0:
                    return PlatformType_Unknown;
                case 1:
                    return PlatformType_EarnOnline;
                default:
                    return null;
            }
        }
    }
}
