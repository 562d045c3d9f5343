package app.live;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum RoomType: each constant carries its wire number; GfEnumAdapter reads them.
 */
public enum RoomType implements WireEnum {
    ROOM_TYPE_NONE(0),
    ROOM_TYPE_COMMON(1),
    ROOM_TYPE_PRIVATE(2),
    ROOM_TYPE_CHAT(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<RoomType> ADAPTER =
            new GfEnumAdapter(JvmClassMappingKt.getKotlinClass(RoomType.class), Syntax.PROTO_3, ROOM_TYPE_NONE);

    private final int value;

    RoomType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /** The lookup by wire number that the adapter uses. */
    public static final class ValueLookup {
        private ValueLookup() {
        }

        public static RoomType find(int value) {
            return Companion.fromValue(value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public RoomType fromValue(int value) {
            switch (value) {
                case 0:
                    return ROOM_TYPE_NONE;
                case 1:
                    return ROOM_TYPE_COMMON;
                case 2:
                    return ROOM_TYPE_PRIVATE;
                case 3:
                    return ROOM_TYPE_CHAT;
                default:
                    return null;
            }
        }
    }
}
