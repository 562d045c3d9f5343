package app.relation;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum IntimacyBonus: each constant carries its wire number; IntimacyBonusAdapter reads them.
 */
public enum IntimacyBonus implements WireEnum {
    INTIMACY_BONUS_NONE(0),
    INTIMACY_BONUS_BEAN(1),
    INTIMACY_BONUS_SPECIE(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<IntimacyBonus> ADAPTER =
            new IntimacyBonusAdapter(JvmClassMappingKt.getKotlinClass(IntimacyBonus.class), Syntax.PROTO_3, INTIMACY_BONUS_NONE);

    private final int value;

    IntimacyBonus(int value) {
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
        public IntimacyBonus fromValue(int value) {
            switch (value) {
                case 0:
                    return INTIMACY_BONUS_NONE;
                case 1:
                    return INTIMACY_BONUS_BEAN;
                case 2:
                    return INTIMACY_BONUS_SPECIE;
                default:
                    return null;
            }
        }
    }
}
