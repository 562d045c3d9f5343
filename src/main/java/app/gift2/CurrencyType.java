package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum CurrencyType: each constant carries its wire number; CurrencyTypeAdapter reads them.
 */
public enum CurrencyType implements WireEnum {
    CURRENCY_TYPE_NONE(0),
    CURRENCY_TYPE_DOLLAR(1),
    CURRENCY_TYPE_GOLD(10),
    CURRENCY_TYPE_CRYSTAL(11),
    CURRENCY_TYPE_DIAMOND(12),
    CURRENCY_TYPE_COIN(13),
    CURRENCY_TYPE_GOLDEN_TICKET(14),
    CURRENCY_TYPE_FREE_GOLD(15),
    CURRENCY_TYPE_GUILD_DOLLAR_CENT(20),
    CURRENCY_TYPE_ANCHOR_DOLLAR_CENT(21);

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
                case 1:
                    return CURRENCY_TYPE_DOLLAR;
                case 10:
                    return CURRENCY_TYPE_GOLD;
                case 11:
                    return CURRENCY_TYPE_CRYSTAL;
                case 12:
                    return CURRENCY_TYPE_DIAMOND;
                case 13:
                    return CURRENCY_TYPE_COIN;
                case 14:
                    return CURRENCY_TYPE_GOLDEN_TICKET;
                case 15:
                    return CURRENCY_TYPE_FREE_GOLD;
                case 20:
                    return CURRENCY_TYPE_GUILD_DOLLAR_CENT;
                case 21:
                    return CURRENCY_TYPE_ANCHOR_DOLLAR_CENT;
                default:
                    return null;
            }
        }
    }
}
