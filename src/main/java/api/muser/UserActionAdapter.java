/*
 * Turns UserAction wire numbers into constants: 0 NONE, 1 RECHARGE_POP_TIMES, 2 APP_STAY_MINUTES,
 * 3 FIRST_GAME_TAB_CLICK, 4 VIEW_INTEREST_TAG_HOMEPAGE_TIMES; negative numbers and numbers above 4
 * return null.
 */
package api.muser;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class UserActionAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        UserAction.Companion.getClass();
        // The nested conditionals test 0 to 4 in order, so for i = 3 the checks for 0, 1 and 2
        // pass through and the FIRST_GAME_TAB_CLICK branch is taken.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? null : UserAction.USER_ACTION_VIEW_INTEREST_TAG_HOMEPAGE_TIMES : UserAction.USER_ACTION_FIRST_GAME_TAB_CLICK : UserAction.USER_ACTION_APP_STAY_MINUTES : UserAction.USER_ACTION_RECHARGE_POP_TIMES : UserAction.USER_ACTION_NONE;
    }

    public UserActionAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
