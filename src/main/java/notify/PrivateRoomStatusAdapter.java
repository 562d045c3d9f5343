/*
 * Maps wire integers to PrivateRoomStatus constants for Wire's enum adapter. Each of 0 through 5
 * and 100 has a constant, and every other number yields null.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PrivateRoomStatusAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        PrivateRoomStatus.Companion.getClass();
        // Example: 3 decodes to CONNECTING, 4 to ESTABLISHED and 100 to END, while 6 through 99
        // reach null.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 100 ? null : PrivateRoomStatus.PRIVATE_ROOM_STATUS_END : PrivateRoomStatus.PRIVATE_ROOM_STATUS_LEAVE : PrivateRoomStatus.PRIVATE_ROOM_STATUS_ESTABLISHED : PrivateRoomStatus.PRIVATE_ROOM_STATUS_CONNECTING : PrivateRoomStatus.PRIVATE_ROOM_STATUS_RINGING : PrivateRoomStatus.PRIVATE_ROOM_STATUS_INIT : PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE;
    }

    public PrivateRoomStatusAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
