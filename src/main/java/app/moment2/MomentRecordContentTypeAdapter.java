/*
 * Decodes wire integers into MomentRecordContentType constants for Wire's enum adapter, covering
 * 0, 1 and 2 and returning null otherwise.
 */
package app.moment2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class MomentRecordContentTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        // Reading the companion field initializes MomentRecordContentType, so its constants are
        // set before the lookup below reads them.
        MomentRecordContentType.Companion.getClass();
        return i != 0 ? i != 1 ? i != 2 ? null : MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY : MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO : MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE;
    }

    public MomentRecordContentTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
