/*
 * Turns SpecieSettleScene wire numbers into constants: 0 is NONE, 1 to 3 are the CALL scenes
 * (private call, free call, private room) and 4 to 6 are the ROOM live scenes (comm, game, chat).
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SpecieSettleSceneAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        SpecieSettleScene.Companion.getClass();
        // For example, 5 returns SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE.
        switch (i) {
            case 0:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE;
            case 1:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL;
            case 2:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_FREE_CALL;
            case 3:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM;
            case 4:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE;
            case 5:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE;
            case 6:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE;
            // Any number outside 0 to 6, including negatives, returns null, which EnumAdapter
            // treats as an unknown constant.
            default:
                return null;
        }
    }

    public SpecieSettleSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
