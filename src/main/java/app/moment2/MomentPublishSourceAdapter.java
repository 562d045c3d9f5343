/*
 * Resolves wire integers 0 to 4 to MomentPublishSource constants for Wire's enum adapter, and
 * numbers outside that range decode to null.
 */
package app.moment2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class MomentPublishSourceAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        MomentPublishSource.Companion.getClass();
        // Example: 2 returns SYSTEM_IMAGE and 3 returns LOCAL_VIDEO; video and image sources
        // alternate as the number rises from 1 to 4.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? null : MomentPublishSource.MOMENT_PUBLISH_SOURCE_LOCAL_IMAGE : MomentPublishSource.MOMENT_PUBLISH_SOURCE_LOCAL_VIDEO : MomentPublishSource.MOMENT_PUBLISH_SOURCE_SYSTEM_IMAGE : MomentPublishSource.MOMENT_PUBLISH_SOURCE_SYSTEM_VIDEO : MomentPublishSource.MOMENT_PUBLISH_SOURCE_NONE;
    }

    public MomentPublishSourceAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
