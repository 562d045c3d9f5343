/*
 * Maps wire integers 0, 1 and 2 to TryOutboundCall constants for Wire's enum adapter, and returns
 * null for others.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class TryOutboundCallAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        TryOutboundCall.Companion.getClass();
        // Example: 1 decodes to SUCCESS and 2 to FAIL, while 0 is the NONE default.
        return i != 0 ? i != 1 ? i != 2 ? null : TryOutboundCall.TRY_OUTBOUND_CALL_FAIL : TryOutboundCall.TRY_OUTBOUND_CALL_SUCCESS : TryOutboundCall.TRY_OUTBOUND_CALL_NONE;
    }

    public TryOutboundCallAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
