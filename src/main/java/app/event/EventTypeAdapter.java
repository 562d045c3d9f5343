/*
 * Maps wire integers to event type constants for a Wire enum adapter.
 */
package app.event;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class EventTypeAdapter extends EnumAdapter {
    public EventTypeAdapter(KClass kClass, Syntax syntax, WireEnum eventType) {
        super(kClass, syntax, eventType);
    }

    @Override
    public final WireEnum fromValue(int value) {
        // Only 0 and 1 are known. Any other value, including negatives, returns null.
        switch (value) {
            case 0:
                return EventType.EVENT_TYPE_NONE;
            case 1:
                return EventType.EVENT_TYPE_USER_LOGIN;
            default:
                return null;
        }
    }
}
