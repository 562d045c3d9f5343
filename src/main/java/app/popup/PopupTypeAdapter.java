/*
 * Maps wire integers to popup type constants for a Wire enum adapter.
 */
package app.popup;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PopupTypeAdapter extends EnumAdapter {
    public PopupTypeAdapter(KClass kClass, Syntax syntax, WireEnum popupType) {
        super(kClass, syntax, popupType);
    }

    @Override
    public final WireEnum fromValue(int value) {
        // Values 0 through 2 map to constants. Anything else, including negatives, returns null,
        // which callers must handle as an unknown type.
        switch (value) {
            case 0:
                return PopupType.POPUP_TYPE_NONE;
            case 1:
                return PopupType.POPUP_TYPE_MALL_TASK_REWARD_RECEIVE;
            case 2:
                return PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE;
            default:
                return null;
        }
    }
}
