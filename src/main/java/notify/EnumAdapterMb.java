/*
 * Decodes wire integers into MsgType constants for Wire's enum adapter by passing each number to
 * MsgType.Resolver.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class EnumAdapterMb extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        MsgType.Companion.getClass();
        // Resolver.byValue alone decides which numbers are accepted and what an unknown number
        // returns.
        return MsgType.Resolver.byValue(i);
    }

    public EnumAdapterMb(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
