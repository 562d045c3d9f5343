/*
 * Maps wire integers 0 to 3 to RebateScene constants, with 0 for RebateScneNone and 1 to 3 for
 * RebateSceneHomePage, RebateSceneRechargePopup and RebateSceneAppSty.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class RebateSceneAdapter extends EnumAdapter {
    public RebateSceneAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        RebateScene.Companion.getClass();
        if (value == 0) {
            return RebateScene.RebateScneNone;
        }
        if (value == 1) {
            return RebateScene.RebateSceneHomePage;
        }
        if (value == 2) {
            return RebateScene.RebateSceneRechargePopup;
        }
        // Once 0, 1 and 2 fail, only 3 is accepted; 4 or -1 returns null.
        if (value != 3) {
            return null;
        }
        return RebateScene.RebateSceneAppSty;
    }
}
