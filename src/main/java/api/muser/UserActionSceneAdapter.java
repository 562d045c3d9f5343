/*
 * Turns UserActionScene wire numbers into constants: 0 NONE, 1 GIVE_BLUE_GEMS, 2 CALL_REBATE, 3
 * ENTER_BLUE_GEMS_EXCHANGE_PAGE; any other number returns null.
 */
package api.muser;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class UserActionSceneAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        // Reading the static Companion field initializes UserActionScene even on the null path,
        // where no constant is touched; the getClass result is discarded.
        UserActionScene.Companion.getClass();
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : UserActionScene.USER_ACTION_SCENE_ENTER_BLUE_GEMS_EXCHANGE_PAGE : UserActionScene.USER_ACTION_SCENE_CALL_REBATE : UserActionScene.USER_ACTION_SCENE_GIVE_BLUE_GEMS : UserActionScene.USER_ACTION_SCENE_NONE;
    }

    public UserActionSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
