/*
 * Maps wire integers to PrivateRoomReportAction constants for Wire's enum adapter. 0 to 2 give the
 * AUDIO constants, 101 and 102 give the VIDEO ones, and every other number gives null.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PrivateRoomReportActionAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        PrivateRoomReportAction.Companion.getClass();
        // Example: 101 passes the 0, 1 and 2 tests and returns VIDEO_ON; 3 and 100 match nothing
        // and return null.
        return i != 0 ? i != 1 ? i != 2 ? i != 101 ? i != 102 ? null : PrivateRoomReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_OFF : PrivateRoomReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_ON : PrivateRoomReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_OFF : PrivateRoomReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_ON : PrivateRoomReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE;
    }

    public PrivateRoomReportActionAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
