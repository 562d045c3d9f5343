package app.moment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum VideoType: each constant carries its wire number; VideoTypeAdapter reads them.
 */
public enum VideoType implements WireEnum {
    VIDEO_TYPE_NONE(0),
    VIDEO_TYPE_MP4(10);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<VideoType> ADAPTER =
            new VideoTypeAdapter(JvmClassMappingKt.getKotlinClass(VideoType.class), Syntax.PROTO_3, VIDEO_TYPE_NONE);

    private final int value;

    VideoType(int value) {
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
        public VideoType fromValue(int value) {
            switch (value) {
                case 0:
                    return VIDEO_TYPE_NONE;
                case 10:
                    return VIDEO_TYPE_MP4;
                default:
                    return null;
            }
        }
    }
}
