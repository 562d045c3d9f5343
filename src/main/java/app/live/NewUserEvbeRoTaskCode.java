package app.live;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum NewUserEvbeRoTaskCode: each constant carries its wire number; NewUserEvbeRoTaskAdapter reads them.
 */
public enum NewUserEvbeRoTaskCode implements WireEnum {
    NEW_USER_PARTY_ROOM_TASK_CODE_NONE(0),
    NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC(1),
    NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM(2),
    NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<NewUserEvbeRoTaskCode> ADAPTER =
            new NewUserEvbeRoTaskAdapter(JvmClassMappingKt.getKotlinClass(NewUserEvbeRoTaskCode.class), Syntax.PROTO_3, NEW_USER_PARTY_ROOM_TASK_CODE_NONE);

    private final int value;

    NewUserEvbeRoTaskCode(int value) {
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
        public NewUserEvbeRoTaskCode fromValue(int value) {
            switch (value) {
                case 0:
                    return NEW_USER_PARTY_ROOM_TASK_CODE_NONE;
                case 1:
                    return NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC;
                case 2:
                    return NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM;
                case 3:
                    return NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT;
                default:
                    return null;
            }
        }
    }
}
