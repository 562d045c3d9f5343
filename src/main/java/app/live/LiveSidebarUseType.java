package app.live;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum LiveSidebarUseType (api.live): what a live room's sidebar entry is used for. Each
 * constant carries its wire number; XwEnumAdapter reads them.
 */
public enum LiveSidebarUseType implements WireEnum {
    LIVE_SIDEBAR_USE_TYPE_NONE(0),
    LIVE_SIDEBAR_USE_TYPE_SUPER_WIN(1),
    LIVE_SIDEBAR_USE_TYPE_NEW_USER_PARTY_ROOM_TASK(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<LiveSidebarUseType> ADAPTER =
            new XwEnumAdapter(JvmClassMappingKt.getKotlinClass(LiveSidebarUseType.class), Syntax.PROTO_3, LIVE_SIDEBAR_USE_TYPE_NONE);

    private final int value;

    LiveSidebarUseType(int value) {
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

        public static LiveSidebarUseType find(int value) {
            return Companion.fromValue(value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public LiveSidebarUseType fromValue(int value) {
            switch (value) {
                case 0:
                    return LIVE_SIDEBAR_USE_TYPE_NONE;
                case 1:
                    return LIVE_SIDEBAR_USE_TYPE_SUPER_WIN;
                case 2:
                    return LIVE_SIDEBAR_USE_TYPE_NEW_USER_PARTY_ROOM_TASK;
                default:
                    return null;
            }
        }
    }
}
