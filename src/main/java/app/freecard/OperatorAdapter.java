/*
 * Turns OperatorType wire numbers into constants: 0 NONE, 1 USED, 2 TOTALLY_WATCHED, 3 STOP_WATCH.
 * Any other number returns null.
 */
package app.freecard;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class OperatorAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        OperatorType.Companion.getClass();
        // For example, i = 2 fails the checks for 0 and 1 and returns OPERATOR_TOTALLY_WATCHED.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : OperatorType.OPERATOR_STOP_WATCH : OperatorType.OPERATOR_TOTALLY_WATCHED : OperatorType.OPERATOR_USED : OperatorType.OPERATOR_NONE;
    }

    public OperatorAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
