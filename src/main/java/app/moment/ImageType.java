package app.moment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ImageType: each constant carries its wire number; ImageTypeAdapter reads them.
 */
public enum ImageType implements WireEnum {
    IMAGE_TYPE_NONE(0),
    IMAGE_TYPE_GENERAL(10),
    IMAGE_TYPE_GIF(20),
    IMAGE_TYPE_LIVE(30);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ImageType> ADAPTER =
            new ImageTypeAdapter(JvmClassMappingKt.getKotlinClass(ImageType.class), Syntax.PROTO_3, IMAGE_TYPE_NONE);

    private final int value;

    ImageType(int value) {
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
        public ImageType fromValue(int value) {
            switch (value) {
                case 0:
                    return IMAGE_TYPE_NONE;
                case 10:
                    return IMAGE_TYPE_GENERAL;
                case 20:
                    return IMAGE_TYPE_GIF;
                case 30:
                    return IMAGE_TYPE_LIVE;
                default:
                    return null;
            }
        }
    }
}
