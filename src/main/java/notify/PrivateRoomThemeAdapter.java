/*
 * Maps wire integers 0, 1 and 2 to PrivateRoomTheme constants: none, make friends and share
 * feelings.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PrivateRoomThemeAdapter extends EnumAdapter {
    public PrivateRoomThemeAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        PrivateRoomTheme.Companion.getClass();
        if (value == 0) {
            return PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE;
        }
        if (value == 1) {
            return PrivateRoomTheme.PRIVATE_ROOM_THEME_MAKE_FRIENDS;
        }
        // Only 2 is left to accept at this point; 3 or any negative value returns null.
        if (value != 2) {
            return null;
        }
        return PrivateRoomTheme.PRIVATE_ROOM_THEME_SHARE_FEELINGS;
    }
}
