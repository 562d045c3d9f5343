/*
 * Turns a PlatformType wire number into its constant for Wire decoding: 0 gives
 * PlatformType_Unknown, 1 gives PlatformType_EarnOnline, and any other number gives null, which
 * EnumAdapter treats as an unknown constant.
 */
package api.muser;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PlatformTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        PlatformType.Companion.getClass();
        return i != 0 ? i != 1 ? null : PlatformType.PlatformType_EarnOnline : PlatformType.PlatformType_Unknown;
    }

    public PlatformTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
