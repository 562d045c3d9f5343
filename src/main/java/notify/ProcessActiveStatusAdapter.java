/*
 * Maps wire integers to ProcessActiveStatus constants with a switch, where 0 is none, 1 is front
 * and 2 is background.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ProcessActiveStatusAdapter extends EnumAdapter {
    public ProcessActiveStatusAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        ProcessActiveStatus.Companion.getClass();
        switch (value) {
            case 0:
                return ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE;
            case 1:
                return ProcessActiveStatus.PROCESS_ACTIVE_STATUS_FRONT;
            case 2:
                return ProcessActiveStatus.PROCESS_ACTIVE_STATUS_BACKGROUND;
            // Any other value, for example 3 or -1, has no status and returns null, so callers
            // must handle a missing constant.
            default:
                return null;
        }
    }
}
