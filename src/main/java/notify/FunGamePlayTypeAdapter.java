/*
 * Maps wire integers to FunGamePlayType constants, where only 0 (none) and 1 (guess) are defined.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class FunGamePlayTypeAdapter extends EnumAdapter {
    public FunGamePlayTypeAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        FunGamePlayType.Companion.getClass();
        if (value == 0) {
            return FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE;
        }
        // Every other value, such as 2, returns null rather than a default constant.
        if (value != 1) {
            return null;
        }
        return FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
    }
}
