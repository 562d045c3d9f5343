/*
 * Maps wire integers to CallScene constants, where 0 is none, 10 is call and 20 is match.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallSceneAdapter extends EnumAdapter {
    public CallSceneAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        CallScene.Companion.getClass();
        if (value == 0) {
            return CallScene.CALL_SCENE_NONE;
        }
        if (value == 10) {
            return CallScene.CALL_SCENE_CALL;
        }
        // Any value outside 0, 10 and 20, for example 5 or 30, returns null to the caller.
        if (value != 20) {
            return null;
        }
        return CallScene.CALL_SCENE_MATCH;
    }
}
