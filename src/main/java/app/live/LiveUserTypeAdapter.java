/*
 * Turns live user type numbers into constants held on GetRoomInfoReply: 0 gives LIVE_UTYPE_ANCHOR
 * and 1 gives LIVE_UTYPE_USER.
 */
package app.live;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class LiveUserTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        GetRoomInfoReply.Companion.getClass();
        // Zero maps to the anchor constant, not to a NONE value; numbers other than 0 and 1 return
        // null.
        return i != 0 ? i != 1 ? null : GetRoomInfoReply.LIVE_UTYPE_USER : GetRoomInfoReply.LIVE_UTYPE_ANCHOR;
    }

    public LiveUserTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
