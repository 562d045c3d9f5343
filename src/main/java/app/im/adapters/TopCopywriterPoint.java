package app.im.adapters;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum TopCopywriterPoint: each constant carries its wire number; TopCopywriterPointAdapter reads them.
 */
public enum TopCopywriterPoint implements WireEnum {
    TOP_COPYWRITER_POINT_NONE(0),
    TOP_COPYWRITER_POINT_INTIMACY_DETAIL(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<TopCopywriterPoint> ADAPTER =
            new TopCopywriterPointAdapter(JvmClassMappingKt.getKotlinClass(TopCopywriterPoint.class), Syntax.PROTO_3, TOP_COPYWRITER_POINT_NONE);

    private final int value;

    TopCopywriterPoint(int value) {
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
        public TopCopywriterPoint fromValue(int value) {
            switch (value) {
                case 0:
                    return TOP_COPYWRITER_POINT_NONE;
                case 1:
                    return TOP_COPYWRITER_POINT_INTIMACY_DETAIL;
                default:
                    return null;
            }
        }
    }
}
