package app.moment2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum MelraRaStatus: each constant carries its wire number; MelraRaStatusAdapter reads them.
 */
public enum MelraRaStatus implements WireEnum {
    PICK_ME_STATUS_NONE(0),
    PICK_ME_STATUS_PROCESSING(1),
    PICK_ME_STATUS_RESULT(2),
    PICK_ME_STATUS_END(3);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<MelraRaStatus> ADAPTER =
            new MelraRaStatusAdapter(JvmClassMappingKt.getKotlinClass(MelraRaStatus.class), Syntax.PROTO_3, PICK_ME_STATUS_NONE);

    private final int value;

    MelraRaStatus(int value) {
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
        public MelraRaStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return PICK_ME_STATUS_NONE;
                case 1:
                    return PICK_ME_STATUS_PROCESSING;
                case 2:
                    return PICK_ME_STATUS_RESULT;
                case 3:
                    return PICK_ME_STATUS_END;
                default:
                    return null;
            }
        }
    }
}
