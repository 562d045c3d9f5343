/*
 * Maps wire integers 0, 1 and 2 to MomentTaskStatus constants for Wire's enum adapter, and returns
 * null for any other number.
 */
package app.moment2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class MomentTaskStatusAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        MomentTaskStatus.Companion.getClass();
        // Example: 1 decodes to INVALID and 2 to VALID; a number such as -1 matches none and
        // decodes to null.
        return i != 0 ? i != 1 ? i != 2 ? null : MomentTaskStatus.MOMENT_TASK_STATUS_VALID : MomentTaskStatus.MOMENT_TASK_STATUS_INVALID : MomentTaskStatus.MOMENT_TASK_STATUS_NONE;
    }

    public MomentTaskStatusAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
