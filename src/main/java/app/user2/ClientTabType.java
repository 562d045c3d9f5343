package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ClientTabType (api.mcommon): the client tab that a request comes from. Each
 * constant carries its wire number; D1EnumAdapter reads them.
 */
public enum ClientTabType implements WireEnum {
    CLIENT_TAB_TYPE_NONE(0),
    CLIENT_TAB_TYPE_LIVE(1),
    CLIENT_TAB_TYPE_PARTY(2),
    CLIENT_TAB_TYPE_FOLLOW(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ClientTabType> ADAPTER =
            new D1EnumAdapter(JvmClassMappingKt.getKotlinClass(ClientTabType.class), Syntax.PROTO_3, CLIENT_TAB_TYPE_NONE);

    private final int value;

    ClientTabType(int value) {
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

        public static ClientTabType find(int value) {
            return Companion.fromValue(value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public ClientTabType fromValue(int value) {
            switch (value) {
                case 0:
                    return CLIENT_TAB_TYPE_NONE;
                case 1:
                    return CLIENT_TAB_TYPE_LIVE;
                case 2:
                    return CLIENT_TAB_TYPE_PARTY;
                case 3:
                    return CLIENT_TAB_TYPE_FOLLOW;
                default:
                    return null;
            }
        }
    }
}
