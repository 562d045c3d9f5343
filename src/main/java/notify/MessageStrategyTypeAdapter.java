/*
 * Converts wire integers 0, 1 and 2 into MessageStrategyType constants for Wire's enum adapter,
 * and returns null for unlisted numbers.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class MessageStrategyTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        MessageStrategyType.Companion.getClass();
        // Example: 0 gives IGNORE_NONE, 1 gives IGNORE_ALL, and 2 gives the constant spelled
        // MESSAGE_Strategy_TYPE_NOTICE_REPLACE_ALL with its mixed case.
        return i != 0 ? i != 1 ? i != 2 ? null : MessageStrategyType.MESSAGE_Strategy_TYPE_NOTICE_REPLACE_ALL : MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_ALL : MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE;
    }

    public MessageStrategyTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
