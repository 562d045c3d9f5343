/*
 * Turns GameLiveScene wire numbers into constants: 0 gives GAME_LIVE_SCENE_NONE, 1 gives
 * GAME_LIVE_SCENE_LOBBY, and every other number gives null.
 */
package app.live;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GameLiveSceneAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        GameLiveScene.Companion.getClass();
        return i != 0 ? i != 1 ? null : GameLiveScene.GAME_LIVE_SCENE_LOBBY : GameLiveScene.GAME_LIVE_SCENE_NONE;
    }

    public GameLiveSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
