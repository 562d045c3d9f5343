/*
 * Turns wire integers 0, 1 and 2 into PrivateRoomCallRole constants for Wire's enum adapter, and
 * returns null for anything else.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PrivateRoomCallRoleAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        PrivateRoomCallRole.Companion.getClass();
        // Example: 1 is CALLER and 2 is CALLEE; 3 passes every test and reaches null.
        return i != 0 ? i != 1 ? i != 2 ? null : PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLEE : PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLER : PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE;
    }

    public PrivateRoomCallRoleAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
