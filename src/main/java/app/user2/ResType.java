package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ResType: each constant carries its wire number; ResTypeAdapter reads them.
 */
public enum ResType implements WireEnum {
    RES_TYPE_NONE(0),
    RES_TYPE_COINS(1),
    RES_TYPE_SPECIE(2),
    RES_TYPE_SILVER_BEANS(3),
    RES_TYPE_BLUE_DIAMOND(4),
    RES_TYPE_AVATAR_FRAME(5),
    RES_TYPE_PROFILE_FRAME(6),
    RES_TYPE_ENTRY_CAR(7),
    RES_TYPE_ENTRY_BANNER(8),
    RES_TYPE_ROOM_BACKGROUND(9),
    RES_TYPE_CHAT_FRAME(10),
    RES_TYPE_GIFT(11),
    RES_TYPE_IDENTITY(12);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ResType> ADAPTER =
            new ResTypeAdapter(JvmClassMappingKt.getKotlinClass(ResType.class), Syntax.PROTO_3, RES_TYPE_NONE);

    private final int value;

    ResType(int value) {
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
        public ResType fromValue(int value) {
            switch (value) {
                case 0:
                    return RES_TYPE_NONE;
                case 1:
                    return RES_TYPE_COINS;
                case 2:
                    return RES_TYPE_SPECIE;
                case 3:
                    return RES_TYPE_SILVER_BEANS;
                case 4:
                    return RES_TYPE_BLUE_DIAMOND;
                case 5:
                    return RES_TYPE_AVATAR_FRAME;
                case 6:
                    return RES_TYPE_PROFILE_FRAME;
                case 7:
                    return RES_TYPE_ENTRY_CAR;
                case 8:
                    return RES_TYPE_ENTRY_BANNER;
                case 9:
                    return RES_TYPE_ROOM_BACKGROUND;
                case 10:
                    return RES_TYPE_CHAT_FRAME;
                case 11:
                    return RES_TYPE_GIFT;
                case 12:
                    return RES_TYPE_IDENTITY;
                default:
                    return null;
            }
        }
    }
}
