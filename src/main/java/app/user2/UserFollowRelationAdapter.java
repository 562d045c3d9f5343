/*
 * Turns UserFollowRelation wire numbers into constants: 0 NONE, 1 FOLLOW, 2 FOLLOWED, 3 BOTH; any
 * other number returns null.
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class UserFollowRelationAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        UserFollowRelation.Companion.getClass();
        // The tests run from 0 upward, so i = 3 passes the checks for 0, 1 and 2 and returns BOTH.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : UserFollowRelation.USER_FOLLOW_RELATION_BOTH : UserFollowRelation.USER_FOLLOW_RELATION_FOLLOWED : UserFollowRelation.USER_FOLLOW_RELATION_FOLLOW : UserFollowRelation.USER_FOLLOW_RELATION_NONE;
    }

    public UserFollowRelationAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
