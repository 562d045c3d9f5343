/*
 * Resolves wire integers 0, 1 and 2 to PrivateRoomCallScene constants for Wire's enum adapter,
 * with null for any other number.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PrivateRoomCallSceneAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        PrivateRoomCallScene.Companion.getClass();
        // Example: 1 decodes to PRIVATE_ROOM_LIST and 2 to IM; negative numbers also reach null.
        return i != 0 ? i != 1 ? i != 2 ? null : PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_IM : PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST : PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE;
    }

    public PrivateRoomCallSceneAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
