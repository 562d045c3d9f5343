package app.moment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum AuditStatus: each constant carries its wire number; AuditStatusAdapter reads them.
 */
public enum AuditStatus implements WireEnum {
    AUDIT_STATUS_NONE(0),
    AUDIT_STATUS_APPROVED(1),
    AUDIT_STATUS_REJECTED(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<AuditStatus> ADAPTER =
            new AuditStatusAdapter(JvmClassMappingKt.getKotlinClass(AuditStatus.class), Syntax.PROTO_3, AUDIT_STATUS_NONE);

    private final int value;

    AuditStatus(int value) {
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
        public AuditStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return AUDIT_STATUS_NONE;
                case 1:
                    return AUDIT_STATUS_APPROVED;
                case 2:
                    return AUDIT_STATUS_REJECTED;
                default:
                    return null;
            }
        }
    }
}
