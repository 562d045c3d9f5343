package app.event;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum EventType: each constant carries its wire number; EventTypeAdapter reads them.
 */
public enum EventType implements WireEnum {
    EVENT_TYPE_NONE(0),
    EVENT_TYPE_USER_LOGIN(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<EventType> ADAPTER =
            new EventTypeAdapter(JvmClassMappingKt.getKotlinClass(EventType.class), Syntax.PROTO_3, EVENT_TYPE_NONE);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public EventType fromValue(int value) {
            switch (value) {
                case 0:
                    return EVENT_TYPE_NONE;
                case 1:
                    return EVENT_TYPE_USER_LOGIN;
                default:
                    return null;
            }
        }
    }
}
