/*
 * Turns LiveToolboxSwitchType wire numbers into constants: 0 gives LIVE_TOOLBOX_SWITCH_TYPE_NONE,
 * 1 gives LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE, and any other number gives null.
 */
package app.live;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class LiveToolboxSwitchTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        LiveToolboxSwitchType.Companion.getClass();
        return i != 0 ? i != 1 ? null : LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE : LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE;
    }

    public LiveToolboxSwitchTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
