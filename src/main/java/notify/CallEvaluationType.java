package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum CallEvaluationType: each constant carries its wire number; CallEvaluationTypeAdapter reads them.
 */
public enum CallEvaluationType implements WireEnum {
    CALL_EVALUATION_TYPE_NONE(0),
    CALL_EVALUATION_TYPE_GOOD(1),
    CALL_EVALUATION_TYPE_BAD(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<CallEvaluationType> ADAPTER =
            new CallEvaluationTypeAdapter(JvmClassMappingKt.getKotlinClass(CallEvaluationType.class), Syntax.PROTO_3, CALL_EVALUATION_TYPE_NONE);

    private final int value;

    CallEvaluationType(int value) {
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
        public CallEvaluationType fromValue(int value) {
            switch (value) {
                case 0:
                    return CALL_EVALUATION_TYPE_NONE;
                case 1:
                    return CALL_EVALUATION_TYPE_GOOD;
                case 2:
                    return CALL_EVALUATION_TYPE_BAD;
                default:
                    return null;
            }
        }
    }
}
