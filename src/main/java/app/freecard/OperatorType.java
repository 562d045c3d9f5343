package app.freecard;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum OperatorType: each constant carries its wire number; OperatorAdapter reads them.
 */
public enum OperatorType implements WireEnum {
    OPERATOR_NONE(0),
    OPERATOR_USED(1),
    OPERATOR_TOTALLY_WATCHED(2),
    OPERATOR_STOP_WATCH(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<OperatorType> ADAPTER =
            new OperatorAdapter(JvmClassMappingKt.getKotlinClass(OperatorType.class), Syntax.PROTO_3, OPERATOR_NONE);

    private final int value;

    OperatorType(int value) {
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
        public OperatorType fromValue(int value) {
            switch (value) {
                case 0:
                    return OPERATOR_NONE;
                case 1:
                    return OPERATOR_USED;
                case 2:
                    return OPERATOR_TOTALLY_WATCHED;
                case 3:
                    return OPERATOR_STOP_WATCH;
                default:
                    return null;
            }
        }
    }
}
