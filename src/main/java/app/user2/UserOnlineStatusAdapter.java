/*
 * Turns UserOnlineStatus wire numbers into constants: 0 NONE, 1 ONLINE, 2 OFFLINE, 3 BUSY, 4
 * INLIVE, 5 INMIC; any other number returns null.
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class UserOnlineStatusAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        UserOnlineStatus.Companion.getClass();
        // The six tests nest from 0 to 5, so i = 4 passes the first four and returns INLIVE.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? null : UserOnlineStatus.USER_ONLINE_STATUS_INMIC : UserOnlineStatus.USER_ONLINE_STATUS_INLIVE : UserOnlineStatus.USER_ONLINE_STATUS_BUSY : UserOnlineStatus.USER_ONLINE_STATUS_OFFLINE : UserOnlineStatus.USER_ONLINE_STATUS_ONLINE : UserOnlineStatus.USER_ONLINE_STATUS_NONE;
    }

    public UserOnlineStatusAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
