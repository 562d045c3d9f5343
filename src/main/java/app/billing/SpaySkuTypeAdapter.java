/*
 * Maps integer wire values to SpaySkuType constants for Wire's enum decoding. 0, 10 and 20 are
 * recognized, and other integers give null.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SpaySkuTypeAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        SpaySkuType.Companion.getClass();
        if (value == 0) {
            return SpaySkuType.SPAY_SKU_TYPE_NONE;
        }
        // The nested test sends 10 to the last return (CURRENCY) and 20 to PACKAGE; a value like
        // 15 fails both and returns null.
        if (value != 10) {
            if (value != 20) {
                return null;
            }
            return SpaySkuType.SPAY_SKU_TYPE_PACKAGE;
        }
        return SpaySkuType.SPAY_SKU_TYPE_CURRENCY;
    }

    public SpaySkuTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
