package app.billing;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum SpayUnit: each constant carries its wire number; SpayUnitAdapter reads them.
 */
public enum SpayUnit implements WireEnum {
    SPAY_UNIT_NONE(0),
    SPAY_UNIT_USD(10),
    SPAY_UNIT_AED(11),
    SPAY_UNIT_EGP(12),
    SPAY_UNIT_SAR(13),
    SPAY_UNIT_KWD(14),
    SPAY_UNIT_JOD(15),
    SPAY_UNIT_QAR(16),
    SPAY_UNIT_BHD(17),
    SPAY_UNIT_OMR(18),
    SPAY_UNIT_INR(19),
    SPAY_UNIT_IDR(20),
    SPAY_UNIT_IQD(21),
    SPAY_UNIT_TRY(22),
    SPAY_UNIT_PKR(23),
    SPAY_UNIT_BDT(24),
    SPAY_UNIT_MXN(25),
    SPAY_UNIT_CLP(26),
    SPAY_UNIT_AUD(27),
    SPAY_UNIT_CAD(28),
    SPAY_UNIT_PEN(29),
    SPAY_UNIT_MYR(30),
    SPAY_UNIT_NGN(31);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<SpayUnit> ADAPTER =
            new SpayUnitAdapter(JvmClassMappingKt.getKotlinClass(SpayUnit.class), Syntax.PROTO_3, SPAY_UNIT_NONE);

    private final int value;

    SpayUnit(int value) {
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
        public SpayUnit fromValue(int value) {
            switch (value) {
                case 0:
                    return SPAY_UNIT_NONE;
                case 10:
                    return SPAY_UNIT_USD;
                case 11:
                    return SPAY_UNIT_AED;
                case 12:
                    return SPAY_UNIT_EGP;
                case 13:
                    return SPAY_UNIT_SAR;
                case 14:
                    return SPAY_UNIT_KWD;
                case 15:
                    return SPAY_UNIT_JOD;
                case 16:
                    return SPAY_UNIT_QAR;
                case 17:
                    return SPAY_UNIT_BHD;
                case 18:
                    return SPAY_UNIT_OMR;
                case 19:
                    return SPAY_UNIT_INR;
                case 20:
                    return SPAY_UNIT_IDR;
                case 21:
                    return SPAY_UNIT_IQD;
                case 22:
                    return SPAY_UNIT_TRY;
                case 23:
                    return SPAY_UNIT_PKR;
                case 24:
                    return SPAY_UNIT_BDT;
                case 25:
                    return SPAY_UNIT_MXN;
                case 26:
                    return SPAY_UNIT_CLP;
                case 27:
                    return SPAY_UNIT_AUD;
                case 28:
                    return SPAY_UNIT_CAD;
                case 29:
                    return SPAY_UNIT_PEN;
                case 30:
                    return SPAY_UNIT_MYR;
                case 31:
                    return SPAY_UNIT_NGN;
                default:
                    return null;
            }
        }
    }
}
