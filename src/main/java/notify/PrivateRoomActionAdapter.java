/*
 * Maps wire integers to PrivateRoomAction constants for Wire's enum adapter in two passes. A
 * ternary chain covers 0, 1, 2 and 100, and then switches cover 11 to 15 and 21 to 23. Numbers in
 * neither set, such as 3 or 16, come back as null.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PrivateRoomActionAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        PrivateRoomAction.Companion.getClass();
        // First pass: 100 differs from 0, 1 and 2 and yields HANGUP; 11 matches nothing here and
        // leaves the variable null.
        PrivateRoomAction privateRoomAction = i != 0 ? i != 1 ? i != 2 ? i != 100 ? null : PrivateRoomAction.PRIVATE_ROOM_ACTION_HANGUP : PrivateRoomAction.PRIVATE_ROOM_ACTION_CANCEL : PrivateRoomAction.PRIVATE_ROOM_ACTION_PREPARE : PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE;
        // The switches run only when the first pass found nothing, so the values it handles never
        // reach them.
        if (privateRoomAction == null) {
            switch (i) {
                case 11:
                    return PrivateRoomAction.PRIVATE_ROOM_ACTION_ANSWER;
                case 12:
                    return PrivateRoomAction.PRIVATE_ROOM_ACTION_REJECT;
                case 13:
                    return PrivateRoomAction.PRIVATE_ROOM_ACTION_MISS;
                case 14:
                    return PrivateRoomAction.PRIVATE_ROOM_ACTION_RING;
                case 15:
                    return PrivateRoomAction.PRIVATE_ROOM_ACTION_BUSY;
                // A number outside 11 to 15 moves on to the 21 to 23 switch.
                default:
                    switch (i) {
                        case 21:
                            return PrivateRoomAction.PRIVATE_ROOM_ACTION_BEGIN;
                        case 22:
                            return PrivateRoomAction.PRIVATE_ROOM_ACTION_PAUSE;
                        case 23:
                            return PrivateRoomAction.PRIVATE_ROOM_ACTION_RESUME;
                        // Still unmatched, so this returns the null left by the first pass.
                        default:
                            return privateRoomAction;
                    }
            }
        }
        return privateRoomAction;
    }

    public PrivateRoomActionAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
