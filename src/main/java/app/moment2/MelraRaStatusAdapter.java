/*
 * Converts wire integers 0 to 3 into MelraRaStatus constants, a type from another package, for
 * Wire's enum adapter; other numbers give null.
 */
package app.moment2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import melrara.status.MelraRaStatus;

import kotlin.reflect.KClass;

public final class MelraRaStatusAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        MelraRaStatus.Companion.getClass();
        // Example: 2 makes i != 2 false and yields RESULT, while 4 passes all four tests and
        // yields null.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : MelraRaStatus.PICK_ME_STATUS_END : MelraRaStatus.PICK_ME_STATUS_RESULT : MelraRaStatus.PICK_ME_STATUS_PROCESSING : MelraRaStatus.PICK_ME_STATUS_NONE;
    }

    public MelraRaStatusAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
