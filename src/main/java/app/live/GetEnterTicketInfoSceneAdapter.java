/*
 * Turns GetEnterTicketInfoScene wire numbers into constants: 0 NONE, 1 SMALL_WINDOW, 2
 * AUTO_TICKET, 3 ENTER_ROOM; any other number returns null.
 */
package app.live;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GetEnterTicketInfoSceneAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        GetEnterTicketInfoScene.Companion.getClass();
        // The checks run from 0 upward, so i = 1 skips only the first test and returns
        // SMALL_WINDOW, while i = 4 passes all four tests and returns null.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : GetEnterTicketInfoScene.GET_ENTER_TICKET_INFO_SCENE_ENTER_ROOM : GetEnterTicketInfoScene.GET_ENTER_TICKET_INFO_SCENE_AUTO_TICKET : GetEnterTicketInfoScene.GET_ENTER_TICKET_INFO_SCENE_SMALL_WINDOW : GetEnterTicketInfoScene.GET_ENTER_TICKET_INFO_SCENE_NONE;
    }

    public GetEnterTicketInfoSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
