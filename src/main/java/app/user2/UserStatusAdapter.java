/*
 * Turns UserStatus2 wire numbers into constants: 0 NONE, 1 NORMAL, 2 BLOCK, 3 DELETE, 4
 * TEMP_DELETE; any other number returns null.
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class UserStatusAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        UserStatus2.Companion.getClass();
        // For example, i = 4 passes all four earlier tests and returns TEMP_DELETE.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? null : UserStatus2.USER_STATUS_TEMP_DELETE : UserStatus2.USER_STATUS_DELETE : UserStatus2.USER_STATUS_BLOCK : UserStatus2.USER_STATUS_NORMAL : UserStatus2.USER_STATUS_NONE;
    }

    public UserStatusAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
