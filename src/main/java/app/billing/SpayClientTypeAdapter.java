/*
 * Maps the integer wire values 0 through 3 to SpayClientType constants for Wire's enum decoding.
 * These codes are consecutive, and anything below 0 or above 3 returns null.
 */
package app.billing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SpayClientTypeAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        SpayClientType.Companion.getClass();
        if (value == 0) {
            return SpayClientType.SPAY_CLIENT_TYPE_NONE;
        }
        if (value == 1) {
            return SpayClientType.SPAY_CLIENT_TYPE_ANDROID;
        }
        if (value == 2) {
            return SpayClientType.SPAY_CLIENT_TYPE_IOS;
        }
        // Once 0, 1 and 2 have been ruled out, only 3 reaches the WEB return; 4, for example, gets
        // null.
        if (value != 3) {
            return null;
        }
        return SpayClientType.SPAY_CLIENT_TYPE_WEB;
    }

    public SpayClientTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
