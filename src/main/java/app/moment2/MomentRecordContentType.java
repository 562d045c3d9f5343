package app.moment2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum MomentRecordContentType: each constant carries its wire number; MomentRecordContentTypeAdapter reads them.
 */
public enum MomentRecordContentType implements WireEnum {
    MOMENT_RECORD_CONTENT_TYPE_NONE(0),
    MOMENT_RECORD_CONTENT_TYPE_VIDEO(1),
    MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<MomentRecordContentType> ADAPTER =
            new MomentRecordContentTypeAdapter(JvmClassMappingKt.getKotlinClass(MomentRecordContentType.class), Syntax.PROTO_3, MOMENT_RECORD_CONTENT_TYPE_NONE);

    private final int value;

    MomentRecordContentType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public MomentRecordContentType fromValue(int value) {
            switch (value) {
                case 0:
                    return MOMENT_RECORD_CONTENT_TYPE_NONE;
                case 1:
                    return MOMENT_RECORD_CONTENT_TYPE_VIDEO;
                case 2:
                    return MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY;
                default:
                    return null;
            }
        }
    }
}
