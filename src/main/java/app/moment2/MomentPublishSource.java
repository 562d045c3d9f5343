package app.moment2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum MomentPublishSource: each constant carries its wire number; MomentPublishSourceAdapter reads them.
 */
public enum MomentPublishSource implements WireEnum {
    MOMENT_PUBLISH_SOURCE_NONE(0),
    MOMENT_PUBLISH_SOURCE_SYSTEM_VIDEO(1),
    MOMENT_PUBLISH_SOURCE_SYSTEM_IMAGE(2),
    MOMENT_PUBLISH_SOURCE_LOCAL_VIDEO(3),
    MOMENT_PUBLISH_SOURCE_LOCAL_IMAGE(4);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<MomentPublishSource> ADAPTER =
            new MomentPublishSourceAdapter(JvmClassMappingKt.getKotlinClass(MomentPublishSource.class), Syntax.PROTO_3, MOMENT_PUBLISH_SOURCE_NONE);

    private final int value;

    MomentPublishSource(int value) {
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
        public MomentPublishSource fromValue(int value) {
            switch (value) {
                case 0:
                    return MOMENT_PUBLISH_SOURCE_NONE;
                case 1:
                    return MOMENT_PUBLISH_SOURCE_SYSTEM_VIDEO;
                case 2:
                    return MOMENT_PUBLISH_SOURCE_SYSTEM_IMAGE;
                case 3:
                    return MOMENT_PUBLISH_SOURCE_LOCAL_VIDEO;
                case 4:
                    return MOMENT_PUBLISH_SOURCE_LOCAL_IMAGE;
                default:
                    return null;
            }
        }
    }
}
