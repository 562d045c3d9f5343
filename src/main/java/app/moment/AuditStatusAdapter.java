/*
 * A Wire enum adapter for AuditStatus that maps wire numbers 0, 1 and 2 to NONE, APPROVED and
 * REJECTED.
 */
package app.moment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AuditStatusAdapter extends EnumAdapter {
    public AuditStatusAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int n) {
        // Any other number, for example 5, yields null, which marks it as unknown.
        return n != 0 ? n != 1 ? n != 2 ? null : AuditStatus.AUDIT_STATUS_REJECTED : AuditStatus.AUDIT_STATUS_APPROVED
                : AuditStatus.AUDIT_STATUS_NONE;
    }
}
