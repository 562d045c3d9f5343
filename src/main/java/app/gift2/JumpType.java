package app.gift2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum JumpType: each constant carries its wire number; JumpTypeAdapter reads them.
 */
public enum JumpType implements WireEnum {
    JUMP_TYPE_NONE(0),
    JUMP_TYPE_H5(10),
    JUMP_TYPE_ROOM(20),
    JUMP_TYPE_DEEPLINK(30);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<JumpType> ADAPTER =
            new JumpTypeAdapter(JvmClassMappingKt.getKotlinClass(JumpType.class), Syntax.PROTO_3, JUMP_TYPE_NONE);

    private final int value;

    JumpType(int value) {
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
        public JumpType fromValue(int value) {
            switch (value) {
                case 0:
                    return JUMP_TYPE_NONE;
                case 10:
                    return JUMP_TYPE_H5;
                case 20:
                    return JUMP_TYPE_ROOM;
                case 30:
                    return JUMP_TYPE_DEEPLINK;
                default:
                    return null;
            }
        }
    }
}
