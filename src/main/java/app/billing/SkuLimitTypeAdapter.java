/*
 * Maps integer wire values to SkuLimitType constants for Wire's enum decoding. 0 and 10 are the
 * only recognized codes, and any other integer, such as 1 or 20, returns null.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SkuLimitTypeAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        SkuLimitType.Companion.getClass();
        if (value == 0) {
            return SkuLimitType.SKU_LIMIT_TYPE_NONE;
        }
        if (value != 10) {
            return null;
        }
        return SkuLimitType.SKU_LIMIT_TYPE_ONCE;
    }

    public SkuLimitTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
