package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum ProcessActiveStatus: each constant carries its wire number; ProcessActiveStatusAdapter reads them.
 */
public enum ProcessActiveStatus implements WireEnum {
    PROCESS_ACTIVE_STATUS_NONE(0),
    PROCESS_ACTIVE_STATUS_FRONT(1),
    PROCESS_ACTIVE_STATUS_BACKGROUND(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<ProcessActiveStatus> ADAPTER =
            new ProcessActiveStatusAdapter(JvmClassMappingKt.getKotlinClass(ProcessActiveStatus.class), Syntax.PROTO_3, PROCESS_ACTIVE_STATUS_NONE);

    private final int value;

    ProcessActiveStatus(int value) {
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
        public ProcessActiveStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return PROCESS_ACTIVE_STATUS_NONE;
                case 1:
                    return PROCESS_ACTIVE_STATUS_FRONT;
                case 2:
                    return PROCESS_ACTIVE_STATUS_BACKGROUND;
                default:
                    return null;
            }
        }
    }
}
