/*
 * Maps wire integers 0, 1 and 2 to PrivateRoomPermission constants for Wire's enum adapter, and
 * any other number decodes to null.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PrivateRoomPermissionAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        PrivateRoomPermission.Companion.getClass();
        // Example: 1 decodes to NORMAL and 2 to BLOCK, while 0 gives the NONE constant.
        return i != 0 ? i != 1 ? i != 2 ? null : PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_BLOCK : PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NORMAL : PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE;
    }

    public PrivateRoomPermissionAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
