/*
 * Turns AuditResult wire numbers into constants: 0 NONE, 1 PASS, 2 REJECT; any other number
 * returns null, which EnumAdapter treats as an unknown constant.
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AuditResultAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        AuditResult.Companion.getClass();
        return i != 0 ? i != 1 ? i != 2 ? null : AuditResult.AUDIT_RESULT_REJECT : AuditResult.AUDIT_RESULT_PASS : AuditResult.AUDIT_RESULT_NONE;
    }

    public AuditResultAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
