package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum UserFollowRelation: each constant carries its wire number; UserFollowRelationAdapter reads them.
 */
public enum UserFollowRelation implements WireEnum {
    USER_FOLLOW_RELATION_NONE(0),
    USER_FOLLOW_RELATION_FOLLOW(1),
    USER_FOLLOW_RELATION_FOLLOWED(2),
    USER_FOLLOW_RELATION_BOTH(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<UserFollowRelation> ADAPTER =
            new UserFollowRelationAdapter(JvmClassMappingKt.getKotlinClass(UserFollowRelation.class), Syntax.PROTO_3, USER_FOLLOW_RELATION_NONE);

    private final int value;

    UserFollowRelation(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public UserFollowRelation fromValue(int value) {
            switch (value) {
                case 0:
                    return USER_FOLLOW_RELATION_NONE;
                case 1:
                    return USER_FOLLOW_RELATION_FOLLOW;
                case 2:
                    return USER_FOLLOW_RELATION_FOLLOWED;
                case 3:
                    return USER_FOLLOW_RELATION_BOTH;
                default:
                    return null;
            }
        }
    }
}
