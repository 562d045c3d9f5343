/*
 * Turns wire integers into CallEvaluationType constants, covering 0 for none, 1 for good and 2 for
 * bad.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallEvaluationTypeAdapter extends EnumAdapter {
    public CallEvaluationTypeAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        CallEvaluationType.Companion.getClass();
        if (value == 0) {
            return CallEvaluationType.CALL_EVALUATION_TYPE_NONE;
        }
        if (value == 1) {
            return CallEvaluationType.CALL_EVALUATION_TYPE_GOOD;
        }
        // Reached only after 0 and 1 fail, so 2 is the last accepted value; 3 or any negative
        // number returns null.
        if (value != 2) {
            return null;
        }
        return CallEvaluationType.CALL_EVALUATION_TYPE_BAD;
    }
}
