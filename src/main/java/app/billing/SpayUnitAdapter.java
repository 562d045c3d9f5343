/*
 * Maps integer wire values to SpayUnit constants for Wire's enum decoding. 0 is handled first, 10
 * is handled by the final return, and 11 through 31 are each looked up in a switch. Any other
 * integer gives null, including negatives, 1 to 9, and 32 upward.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SpayUnitAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        SpayUnit.Companion.getClass();
        if (value == 0) {
            return SpayUnit.SPAY_UNIT_NONE;
        }
        // Every value except 10 goes into the switch, so 10 is the one code that skips it and
        // falls to the USD return at the end. Moving 10 into the switch would need its own case.
        if (value != 10) {
            switch (value) {
                case 11:
                    return SpayUnit.SPAY_UNIT_AED;
                case 12:
                    return SpayUnit.SPAY_UNIT_EGP;
                case 13:
                    return SpayUnit.SPAY_UNIT_SAR;
                case 14:
                    return SpayUnit.SPAY_UNIT_KWD;
                case 15:
                    return SpayUnit.SPAY_UNIT_JOD;
                case 16:
                    return SpayUnit.SPAY_UNIT_QAR;
                case 17:
                    return SpayUnit.SPAY_UNIT_BHD;
                case 18:
                    return SpayUnit.SPAY_UNIT_OMR;
                case 19:
                    return SpayUnit.SPAY_UNIT_INR;
                case 20:
                    return SpayUnit.SPAY_UNIT_IDR;
                case 21:
                    return SpayUnit.SPAY_UNIT_IQD;
                case 22:
                    return SpayUnit.SPAY_UNIT_TRY;
                case 23:
                    return SpayUnit.SPAY_UNIT_PKR;
                case 24:
                    return SpayUnit.SPAY_UNIT_BDT;
                case 25:
                    return SpayUnit.SPAY_UNIT_MXN;
                case 26:
                    return SpayUnit.SPAY_UNIT_CLP;
                case 27:
                    return SpayUnit.SPAY_UNIT_AUD;
                case 28:
                    return SpayUnit.SPAY_UNIT_CAD;
                case 29:
                    return SpayUnit.SPAY_UNIT_PEN;
                case 30:
                    return SpayUnit.SPAY_UNIT_MYR;
                case 31:
                    return SpayUnit.SPAY_UNIT_NGN;
                // Values outside 11 to 31 reach this default and return null, for example 5 or 32.
                default:
                    return null;
            }
        }
        return SpayUnit.SPAY_UNIT_USD;
    }

    public SpayUnitAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
