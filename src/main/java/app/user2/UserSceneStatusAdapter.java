/*
 * Turns UserSceneStatus wire numbers into constants: 0 NONE, 3 CALL, 4 LIVE, 5 PARTY.
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class UserSceneStatusAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        UserSceneStatus.Companion.getClass();
        // There are no branches for 1 and 2, so those numbers fall through to null, the same as
        // negatives and numbers above 5.
        return i != 0 ? i != 3 ? i != 4 ? i != 5 ? null : UserSceneStatus.USER_SCENE_STATUS_PARTY : UserSceneStatus.USER_SCENE_STATUS_LIVE : UserSceneStatus.USER_SCENE_STATUS_CALL : UserSceneStatus.USER_SCENE_STATUS_NONE;
    }

    public UserSceneStatusAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
