package app.user2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum Gender2: each constant carries its wire number; GenderAdapter reads them.
 */
public enum Gender2 implements WireEnum {
    GENDER_NONE(0),
    GENDER_MALE(1),
    GENDER_FEMALE(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<Gender2> ADAPTER =
            new GenderAdapter(JvmClassMappingKt.getKotlinClass(Gender2.class), Syntax.PROTO_3, GENDER_NONE);

    private final int value;

    Gender2(int value) {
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
        public Gender2 fromValue(int value) {
            switch (value) {
                case 0:
                    return GENDER_NONE;
                case 1:
                    return GENDER_MALE;
                case 2:
                    return GENDER_FEMALE;
                default:
                    return null;
            }
        }
    }
}
