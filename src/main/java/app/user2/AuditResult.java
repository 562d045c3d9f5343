package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum AuditResult: each constant carries its wire number; AuditResultAdapter reads them.
 */
public enum AuditResult implements WireEnum {
    AUDIT_RESULT_NONE(0),
    AUDIT_RESULT_PASS(1),
    AUDIT_RESULT_REJECT(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<AuditResult> ADAPTER =
            new AuditResultAdapter(JvmClassMappingKt.getKotlinClass(AuditResult.class), Syntax.PROTO_3, AUDIT_RESULT_NONE);

    private final int value;

    AuditResult(int value) {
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
        public AuditResult fromValue(int value) {
            switch (value) {
                case 0:
                    return AUDIT_RESULT_NONE;
                case 1:
                    return AUDIT_RESULT_PASS;
                case 2:
                    return AUDIT_RESULT_REJECT;
                default:
                    return null;
            }
        }
    }
}
