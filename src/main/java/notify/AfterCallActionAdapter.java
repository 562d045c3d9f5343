/*
 * Converts raw integers read by Wire into AfterCallAction constants through fromValue.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AfterCallActionAdapter extends EnumAdapter {
    public AfterCallActionAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        AfterCallAction.Companion.getClass();
        if (value == 0) {
            return AfterCallAction.AFTER_CALL_ACTION_NONE;
        }
        // Values other than 0 and 1 are unknown here, so 2 or -5 both come back as null and the
        // caller must handle that.
        if (value != 1) {
            return null;
        }
        return AfterCallAction.AFTER_CALL_ACTION_FOLLOW;
    }
}
