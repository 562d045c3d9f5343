/*
 * Turns wire integers 0 through 4 into MelraRaAction constants for Wire's enum adapter, and
 * returns null for other numbers, negative ones included.
 */
package app.moment2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class MelraRaActionAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        MelraRaAction.Companion.getClass();
        // Example: 3 differs from 0, 1 and 2, so i != 3 is false and END is chosen; 4 gives
        // BEFORE_START_CHECK.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? null : MelraRaAction.PICK_ME_ACTION_BEFORE_START_CHECK : MelraRaAction.PICK_ME_ACTION_END : MelraRaAction.PICK_ME_ACTION_RESTART : MelraRaAction.PICK_ME_ACTION_START : MelraRaAction.PICK_ME_ACTION_NONE;
    }

    public MelraRaActionAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
