/*
 * Maps wire integers to CallRole constants; the codes step by ten, 0, 10 and 20, not by one.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallRoleAdapter extends EnumAdapter {
    public CallRoleAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        CallRole.Companion.getClass();
        if (value == 0) {
            return CallRole.CALL_ROLE_NONE;
        }
        if (value == 10) {
            return CallRole.CALL_ROLE_CALLER;
        }
        // A value between the codes, such as 1 or 15, is not listed and returns null.
        if (value != 20) {
            return null;
        }
        return CallRole.CALL_ROLE_CALLEE;
    }
}
