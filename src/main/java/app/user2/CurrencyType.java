package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum CurrencyType: each constant carries its wire number; CurrencyTypeAdapter reads them.
 */
public enum CurrencyType implements WireEnum {
    CURRENCY_TYPE_NONE(0),
    CURRENCY_TYPE_GOLD(10),
    CURRENCY_TYPE_SPECIE(11),
    CURRENCY_TYPE_BEANS(12),
    CURRENCY_TYPE_SILVER_BEANS(13),
    CURRENCY_TYPE_BLUE_DIAMOND(14),
    CURRENCY_TYPE_TASK_POINT(15),
    CURRENCY_TYPE_GAME_MALL_POINT(16);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<CurrencyType> ADAPTER =
            new CurrencyTypeAdapter(JvmClassMappingKt.getKotlinClass(CurrencyType.class), Syntax.PROTO_3, CURRENCY_TYPE_NONE);

    private final int value;

    CurrencyType(int value) {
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
        public CurrencyType fromValue(int value) {
            switch (value) {
                case 0:
                    return CURRENCY_TYPE_NONE;
                case 10:
                    return CURRENCY_TYPE_GOLD;
                case 11:
                    return CURRENCY_TYPE_SPECIE;
                case 12:
                    return CURRENCY_TYPE_BEANS;
                case 13:
                    return CURRENCY_TYPE_SILVER_BEANS;
                case 14:
                    return CURRENCY_TYPE_BLUE_DIAMOND;
                case 15:
                    return CURRENCY_TYPE_TASK_POINT;
                case 16:
                    return CURRENCY_TYPE_GAME_MALL_POINT;
                default:
                    return null;
            }
        }
    }
}
