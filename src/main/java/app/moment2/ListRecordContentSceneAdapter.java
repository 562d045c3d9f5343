/*
 * Maps wire integers 0, 1 and 2 to ListRecordContentScene constants for Wire's enum adapter, and
 * any other number yields null.
 */
package app.moment2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ListRecordContentSceneAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        ListRecordContentScene.Companion.getClass();
        // Example: 1 makes i != 0 true and i != 1 false, so it returns HIGHLIGHT; 5 differs from
        // every listed value and reaches null.
        return i != 0 ? i != 1 ? i != 2 ? null : ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_LIVE_END : ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_HIGHLIGHT : ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_NONE;
    }

    public ListRecordContentSceneAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
