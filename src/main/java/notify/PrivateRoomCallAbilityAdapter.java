/*
 * Maps wire integers 0, 1 and 2 to PrivateRoomCallAbilityStatus constants for Wire's enum adapter;
 * that type's name differs from the adapter's. Other numbers give null.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PrivateRoomCallAbilityAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        PrivateRoomCallAbilityStatus.Companion.getClass();
        // Example: 1 decodes to ABILITY_ON and 2 to ABILITY_OFF.
        return i != 0 ? i != 1 ? i != 2 ? null : PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_OFF : PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_ON : PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE;
    }

    public PrivateRoomCallAbilityAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
