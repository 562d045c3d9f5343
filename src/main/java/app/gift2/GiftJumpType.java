package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum GiftJumpType: each constant carries its wire number; GiftJumpTypeAdapter reads them.
 */
public enum GiftJumpType implements WireEnum {
    GIFT_JUMP_TYPE_NONE(0),
    GIFT_JUMP_TYPE_H5(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<GiftJumpType> ADAPTER =
            new GiftJumpTypeAdapter(JvmClassMappingKt.getKotlinClass(GiftJumpType.class), Syntax.PROTO_3, GIFT_JUMP_TYPE_NONE);

    private final int value;

    GiftJumpType(int value) {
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
        public GiftJumpType fromValue(int value) {
            switch (value) {
                case 0:
                    return GIFT_JUMP_TYPE_NONE;
                case 1:
                    return GIFT_JUMP_TYPE_H5;
                default:
                    return null;
            }
        }
    }
}
