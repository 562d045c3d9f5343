package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum MsgType (api.hiiu) of a chat message: each constant carries its wire number (the
 * numbers that app.lens.ChatMessageLenses maps); EnumAdapterMb reads them through Resolver.
 */
public enum MsgType implements WireEnum {
    MSG_TYPE_NONE(0),
    MSG_TYPE_USER_BEGIN(1),
    MSG_TYPE_USER_TEXT(2),
    MSG_TYPE_USER_IMAGE(3),
    MSG_TYPE_SYS_BEGIN(10000);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<MsgType> ADAPTER =
            new EnumAdapterMb(JvmClassMappingKt.getKotlinClass(MsgType.class), Syntax.PROTO_3, MSG_TYPE_NONE);

    private final int value;

    MsgType(int value) {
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
        public MsgType fromValue(int value) {
            return Resolver.byValue(value);
        }
    }

    public static final class Resolver {
        private Resolver() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public static MsgType byValue(int value) {
            switch (value) {
                case 0:
                    return MSG_TYPE_NONE;
                case 1:
                    return MSG_TYPE_USER_BEGIN;
                case 2:
                    return MSG_TYPE_USER_TEXT;
                case 3:
                    return MSG_TYPE_USER_IMAGE;
                case 10000:
                    return MSG_TYPE_SYS_BEGIN;
                default:
                    return null;
            }
        }
    }
}
