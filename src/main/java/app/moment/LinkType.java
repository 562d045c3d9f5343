package app.moment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum LinkType: each constant carries its wire number; LinkTypeAdapter reads them.
 */
public enum LinkType implements WireEnum {
    LINK_TYPE_NONE(0),
    LINK_TYPE_GENERAL(10);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<LinkType> ADAPTER =
            new LinkTypeAdapter(JvmClassMappingKt.getKotlinClass(LinkType.class), Syntax.PROTO_3, LINK_TYPE_NONE);

    private final int value;

    LinkType(int value) {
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
        public LinkType fromValue(int value) {
            switch (value) {
                case 0:
                    return LINK_TYPE_NONE;
                case 10:
                    return LINK_TYPE_GENERAL;
                default:
                    return null;
            }
        }
    }
}
