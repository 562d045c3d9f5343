package app.guide;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GuideType: each constant carries its wire number; GuideTypeAdapter reads them.
 */
public enum GuideType implements WireEnum {
    GUIDE_TYPE_NONE(0),
    GUIDE_TYPE_ENTER_ROOM(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GuideType> ADAPTER =
            new GuideTypeAdapter(JvmClassMappingKt.getKotlinClass(GuideType.class), Syntax.PROTO_3, GUIDE_TYPE_NONE);

    private final int value;

    GuideType(int value) {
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
        public GuideType fromValue(int value) {
            switch (value) {
                case 0:
                    return GUIDE_TYPE_NONE;
                case 1:
                    return GUIDE_TYPE_ENTER_ROOM;
                default:
                    return null;
            }
        }
    }
}
