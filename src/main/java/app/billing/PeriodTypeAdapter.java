/*
 * Maps integer wire values to PeriodType constants for Wire's enum decoding through a chain of
 * equality checks. The recognized codes are 0, 10, 20, 30, 35, 40 and 100, and anything else gives
 * null.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PeriodTypeAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        PeriodType.Companion.getClass();
        if (value == 0) {
            return PeriodType.PERIOD_TYPE_NONE;
        }
        if (value == 10) {
            return PeriodType.PERIOD_TYPE_WEEKLY;
        }
        if (value == 20) {
            return PeriodType.PERIOD_TYPE_MONTHLY;
        }
        if (value == 30) {
            return PeriodType.PERIOD_TYPE_QUARTERLY;
        }
        // 35 sits between the 30 and 40 codes, so the codes cannot be assumed from a fixed step
        // size; 25 or 45, for instance, returns null.
        if (value == 35) {
            return PeriodType.PERIOD_TYPE_SEMI_ANNUALLY;
        }
        if (value == 40) {
            return PeriodType.PERIOD_TYPE_YEARLY;
        }
        // Only an exact 100 reaches the CUSTOM return; values from 41 to 99 are unknown and give
        // null.
        if (value != 100) {
            return null;
        }
        return PeriodType.PERIOD_TYPE_CUSTOM;
    }

    public PeriodTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
