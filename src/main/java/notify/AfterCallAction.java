package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum AfterCallAction: each constant carries its wire number; AfterCallActionAdapter reads them.
 */
public enum AfterCallAction implements WireEnum {
    AFTER_CALL_ACTION_NONE(0),
    AFTER_CALL_ACTION_FOLLOW(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<AfterCallAction> ADAPTER =
            new AfterCallActionAdapter(JvmClassMappingKt.getKotlinClass(AfterCallAction.class), Syntax.PROTO_3, AFTER_CALL_ACTION_NONE);

    private final int value;

    AfterCallAction(int value) {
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
        public AfterCallAction fromValue(int value) {
            switch (value) {
                case 0:
                    return AFTER_CALL_ACTION_NONE;
                case 1:
                    return AFTER_CALL_ACTION_FOLLOW;
                default:
                    return null;
            }
        }
    }
}
