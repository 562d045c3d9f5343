/*
 * Turns GetGiftActionScene wire numbers into constants: 0 NONE, 1 LIVE, 2 CHAT_VIDEO; any other
 * number returns null, which EnumAdapter treats as an unknown constant.
 */
package app.live;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GetGiftActionSceneAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        GetGiftActionScene.Companion.getClass();
        return i != 0 ? i != 1 ? i != 2 ? null : GetGiftActionScene.GET_GIFT_ACTION_SCENE_CHAT_VIDEO : GetGiftActionScene.GET_GIFT_ACTION_SCENE_LIVE : GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE;
    }

    public GetGiftActionSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
