package app.moment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ContentType: each constant carries its wire number; ContentTypeAdapter reads them.
 */
public enum ContentType implements WireEnum {
    CONTENT_TYPE_NONE(0),
    CONTENT_TYPE_TEXT_IMAGE(10),
    CONTENT_TYPE_TEXT_VIDEO(20),
    CONTENT_TYPE_TEXT_LINK(30);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ContentType> ADAPTER =
            new ContentTypeAdapter(JvmClassMappingKt.getKotlinClass(ContentType.class), Syntax.PROTO_3, CONTENT_TYPE_NONE);

    private final int value;

    ContentType(int value) {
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
        public ContentType fromValue(int value) {
            switch (value) {
                case 0:
                    return CONTENT_TYPE_NONE;
                case 10:
                    return CONTENT_TYPE_TEXT_IMAGE;
                case 20:
                    return CONTENT_TYPE_TEXT_VIDEO;
                case 30:
                    return CONTENT_TYPE_TEXT_LINK;
                default:
                    return null;
            }
        }
    }
}
