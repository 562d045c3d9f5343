package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PrivateRoomReportAction: each constant carries its wire number; PrivateRoomReportActionAdapter reads them.
 */
public enum PrivateRoomReportAction implements WireEnum {
    PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE(0),
    PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_ON(1),
    PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_OFF(2),
    PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_ON(101),
    PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_OFF(102);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PrivateRoomReportAction> ADAPTER =
            new PrivateRoomReportActionAdapter(JvmClassMappingKt.getKotlinClass(PrivateRoomReportAction.class), Syntax.PROTO_3, PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE);

    private final int value;

    PrivateRoomReportAction(int value) {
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
        public PrivateRoomReportAction fromValue(int value) {
            switch (value) {
                case 0:
                    return PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE;
                case 1:
                    return PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_ON;
                case 2:
                    return PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_OFF;
                case 101:
                    return PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_ON;
                case 102:
                    return PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_OFF;
                default:
                    return null;
            }
        }
    }
}
