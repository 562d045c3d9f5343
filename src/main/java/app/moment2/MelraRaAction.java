package app.moment2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum MelraRaAction: each constant carries its wire number; MelraRaActionAdapter reads them.
 */
public enum MelraRaAction implements WireEnum {
    PICK_ME_ACTION_NONE(0),
    PICK_ME_ACTION_START(1),
    PICK_ME_ACTION_RESTART(2),
    PICK_ME_ACTION_END(3),
    PICK_ME_ACTION_BEFORE_START_CHECK(4);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<MelraRaAction> ADAPTER =
            new MelraRaActionAdapter(JvmClassMappingKt.getKotlinClass(MelraRaAction.class), Syntax.PROTO_3, PICK_ME_ACTION_NONE);

    private final int value;

    MelraRaAction(int value) {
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
        public MelraRaAction fromValue(int value) {
            switch (value) {
                case 0:
                    return PICK_ME_ACTION_NONE;
                case 1:
                    return PICK_ME_ACTION_START;
                case 2:
                    return PICK_ME_ACTION_RESTART;
                case 3:
                    return PICK_ME_ACTION_END;
                case 4:
                    return PICK_ME_ACTION_BEFORE_START_CHECK;
                default:
                    return null;
            }
        }
    }
}
