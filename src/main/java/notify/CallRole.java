package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum CallRole: each constant carries its wire number; CallRoleAdapter reads them.
 */
public enum CallRole implements WireEnum {
    CALL_ROLE_NONE(0),
    CALL_ROLE_CALLER(10),
    CALL_ROLE_CALLEE(20);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<CallRole> ADAPTER =
            new CallRoleAdapter(JvmClassMappingKt.getKotlinClass(CallRole.class), Syntax.PROTO_3, CALL_ROLE_NONE);

    private final int value;

    CallRole(int value) {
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
        public CallRole fromValue(int value) {
            switch (value) {
                case 0:
                    return CALL_ROLE_NONE;
                case 10:
                    return CALL_ROLE_CALLER;
                case 20:
                    return CALL_ROLE_CALLEE;
                default:
                    return null;
            }
        }
    }
}
