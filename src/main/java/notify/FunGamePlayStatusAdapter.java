/*
 * Maps wire integers 0 through 3 to FunGamePlayStatus constants: none, initiate, accept and
 * settle.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class FunGamePlayStatusAdapter extends EnumAdapter {
    public FunGamePlayStatusAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        // The companion is read before the checks, and the result depends only on value.
        FunGamePlayStatus.Companion.getClass();
        if (value == 0) {
            return FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE;
        }
        if (value == 1) {
            return FunGamePlayStatus.FUN_GAME_PLAY_STATUS_INITIATE;
        }
        if (value == 2) {
            return FunGamePlayStatus.FUN_GAME_PLAY_STATUS_ACCEPT;
        }
        // After 0, 1 and 2 fail, only 3 remains valid; 4, -1 or any other integer returns null.
        if (value != 3) {
            return null;
        }
        return FunGamePlayStatus.FUN_GAME_PLAY_STATUS_SETTLE;
    }
}
