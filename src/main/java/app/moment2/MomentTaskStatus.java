package app.moment2;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum MomentTaskStatus: each constant carries its wire number; MomentTaskStatusAdapter reads them.
 */
public enum MomentTaskStatus implements WireEnum {
    MOMENT_TASK_STATUS_NONE(0),
    MOMENT_TASK_STATUS_INVALID(1),
    MOMENT_TASK_STATUS_VALID(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<MomentTaskStatus> ADAPTER =
            new MomentTaskStatusAdapter(JvmClassMappingKt.getKotlinClass(MomentTaskStatus.class), Syntax.PROTO_3, MOMENT_TASK_STATUS_NONE);

    private final int value;

    MomentTaskStatus(int value) {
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
        public MomentTaskStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return MOMENT_TASK_STATUS_NONE;
                case 1:
                    return MOMENT_TASK_STATUS_INVALID;
                case 2:
                    return MOMENT_TASK_STATUS_VALID;
                default:
                    return null;
            }
        }
    }
}
