package app.live;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GetRoomInfoReply: each constant carries its wire number; LiveUserTypeAdapter reads them.
 */
public enum GetRoomInfoReply implements WireEnum {
    LIVE_UTYPE_ANCHOR(0),
    LIVE_UTYPE_USER(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GetRoomInfoReply> ADAPTER =
            new LiveUserTypeAdapter(JvmClassMappingKt.getKotlinClass(GetRoomInfoReply.class), Syntax.PROTO_3, LIVE_UTYPE_ANCHOR);

    private final int value;

    GetRoomInfoReply(int value) {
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
        public GetRoomInfoReply fromValue(int value) {
            switch (value) {
                case 0:
                    return LIVE_UTYPE_ANCHOR;
                case 1:
                    return LIVE_UTYPE_USER;
                default:
                    return null;
            }
        }
    }
}
