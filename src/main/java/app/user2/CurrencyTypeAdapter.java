/*
 * Turns CurrencyType wire numbers into constants. The numbering is not contiguous: 0 is NONE, and
 * the real currencies run from 10 to 16, so 1 to 9 return null.
 */
package app.user2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CurrencyTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        CurrencyType.Companion.getClass();
        if (i == 0) {
            return CurrencyType.CURRENCY_TYPE_NONE;
        }
        // GOLD at 10 is checked before the switch. The switch then covers only 11 to 16, so a new
        // currency between 1 and 9 would need its own case.
        if (i == 10) {
            return CurrencyType.CURRENCY_TYPE_GOLD;
        }
        // Cases 11 to 16 give SPECIE, BEANS, SILVER_BEANS, BLUE_DIAMOND, TASK_POINT and
        // GAME_MALL_POINT. For example, 14 gives BLUE_DIAMOND.
        switch (i) {
            case 11:
                return CurrencyType.CURRENCY_TYPE_SPECIE;
            case 12:
                return CurrencyType.CURRENCY_TYPE_BEANS;
            case 13:
                return CurrencyType.CURRENCY_TYPE_SILVER_BEANS;
            case 14:
                return CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND;
            case 15:
                return CurrencyType.CURRENCY_TYPE_TASK_POINT;
            case 16:
                return CurrencyType.CURRENCY_TYPE_GAME_MALL_POINT;
            // Negative numbers, 1 to 9, and anything above 16 end here.
            default:
                return null;
        }
    }

    public CurrencyTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
