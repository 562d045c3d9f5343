package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PeriodType: each constant carries its wire number; PeriodTypeAdapter reads them.
 */
public enum PeriodType implements WireEnum {
    PERIOD_TYPE_NONE(0),
    PERIOD_TYPE_WEEKLY(10),
    PERIOD_TYPE_MONTHLY(20),
    PERIOD_TYPE_QUARTERLY(30),
    PERIOD_TYPE_SEMI_ANNUALLY(35),
    PERIOD_TYPE_YEARLY(40),
    PERIOD_TYPE_CUSTOM(100);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PeriodType> ADAPTER =
            new PeriodTypeAdapter(JvmClassMappingKt.getKotlinClass(PeriodType.class), Syntax.PROTO_3, PERIOD_TYPE_NONE);

    private final int value;

    PeriodType(int value) {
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
        public PeriodType fromValue(int value) {
            switch (value) {
                case 0:
                    return PERIOD_TYPE_NONE;
                case 10:
                    return PERIOD_TYPE_WEEKLY;
                case 20:
                    return PERIOD_TYPE_MONTHLY;
                case 30:
                    return PERIOD_TYPE_QUARTERLY;
                case 35:
                    return PERIOD_TYPE_SEMI_ANNUALLY;
                case 40:
                    return PERIOD_TYPE_YEARLY;
                case 100:
                    return PERIOD_TYPE_CUSTOM;
                default:
                    return null;
            }
        }
    }
}
