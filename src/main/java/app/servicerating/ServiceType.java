package app.servicerating;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ServiceType: each constant carries its wire number; ServiceTypeAdapter reads them.
 */
public enum ServiceType implements WireEnum {
    SERVICE_TYPE_NONE(0),
    SERVICE_TYPE_PRIVATEROOM(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ServiceType> ADAPTER =
            new ServiceTypeAdapter(JvmClassMappingKt.getKotlinClass(ServiceType.class), Syntax.PROTO_3, SERVICE_TYPE_NONE);

    private final int value;

    ServiceType(int value) {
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
        public ServiceType fromValue(int value) {
            switch (value) {
                case 0:
                    return SERVICE_TYPE_NONE;
                case 1:
                    return SERVICE_TYPE_PRIVATEROOM;
                default:
                    return null;
            }
        }
    }
}
