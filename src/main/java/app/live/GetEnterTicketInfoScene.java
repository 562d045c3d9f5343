package app.live;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GetEnterTicketInfoScene: each constant carries its wire number; GetEnterTicketInfoSceneAdapter reads them.
 */
public enum GetEnterTicketInfoScene implements WireEnum {
    GET_ENTER_TICKET_INFO_SCENE_NONE(0),
    GET_ENTER_TICKET_INFO_SCENE_SMALL_WINDOW(1),
    GET_ENTER_TICKET_INFO_SCENE_AUTO_TICKET(2),
    GET_ENTER_TICKET_INFO_SCENE_ENTER_ROOM(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GetEnterTicketInfoScene> ADAPTER =
            new GetEnterTicketInfoSceneAdapter(JvmClassMappingKt.getKotlinClass(GetEnterTicketInfoScene.class), Syntax.PROTO_3, GET_ENTER_TICKET_INFO_SCENE_NONE);

    private final int value;

    GetEnterTicketInfoScene(int value) {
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
        public GetEnterTicketInfoScene fromValue(int value) {
            switch (value) {
                case 0:
                    return GET_ENTER_TICKET_INFO_SCENE_NONE;
                case 1:
                    return GET_ENTER_TICKET_INFO_SCENE_SMALL_WINDOW;
                case 2:
                    return GET_ENTER_TICKET_INFO_SCENE_AUTO_TICKET;
                case 3:
                    return GET_ENTER_TICKET_INFO_SCENE_ENTER_ROOM;
                default:
                    return null;
            }
        }
    }
}
