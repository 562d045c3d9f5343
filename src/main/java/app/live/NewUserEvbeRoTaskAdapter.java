/*
 * Turns NewUserEvbeRoTaskCode wire numbers into the NEW_USER_PARTY_ROOM_TASK_CODE constants: 0
 * NONE, 1 TAKE_MIC, 2 FOLLOW_ROOM, 3 GIVE_GIFT. Any other number returns null.
 */
package app.live;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class NewUserEvbeRoTaskAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        NewUserEvbeRoTaskCode.Companion.getClass();
        // For example, i = 2 passes the checks for 0 and 1 and stops at FOLLOW_ROOM.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT : NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM : NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC : NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE;
    }

    public NewUserEvbeRoTaskAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
