/*
 * Turns ResType wire numbers into resource type constants. The numbers run from 0 to 12 with no
 * gaps: currencies first (coins, specie, silver beans, blue diamond), then decorations and items
 * such as frames, entry car, banner, room background, chat frame, gift and identity.
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ResTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        ResType.Companion.getClass();
        // Each case returns at once, so no case falls through to the next.
        switch (i) {
            case 0:
                return ResType.RES_TYPE_NONE;
            case 1:
                return ResType.RES_TYPE_COINS;
            case 2:
                return ResType.RES_TYPE_SPECIE;
            case 3:
                return ResType.RES_TYPE_SILVER_BEANS;
            case 4:
                return ResType.RES_TYPE_BLUE_DIAMOND;
            case 5:
                return ResType.RES_TYPE_AVATAR_FRAME;
            case 6:
                return ResType.RES_TYPE_PROFILE_FRAME;
            case 7:
                return ResType.RES_TYPE_ENTRY_CAR;
            case 8:
                return ResType.RES_TYPE_ENTRY_BANNER;
            case 9:
                return ResType.RES_TYPE_ROOM_BACKGROUND;
            case 10:
                return ResType.RES_TYPE_CHAT_FRAME;
            case 11:
                return ResType.RES_TYPE_GIFT;
            case 12:
                return ResType.RES_TYPE_IDENTITY;
            // Negative numbers and numbers from 13 up return null, so a number added on the wire
            // stays unknown until a case is added here.
            default:
                return null;
        }
    }

    public ResTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
