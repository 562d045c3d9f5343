/*
 * A Wire enum adapter for BizDataType that maps wire numbers 0, 10 and 20 to NONE, JSON and
 * PROTOBUF.
 */
package app.moment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class BizDataTypeAdapter extends EnumAdapter {
    public BizDataTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int n) {
        // The numbers step by ten, so 1 or 15 returns null, the same as any other unlisted value.
        return n != 0 ? n != 10 ? n != 20 ? null : BizData.BizDataType.BIZ_DATA_TYPE_PROTOBUF : BizData.BizDataType.BIZ_DATA_TYPE_JSON
                : BizData.BizDataType.BIZ_DATA_TYPE_NONE;
    }
}
