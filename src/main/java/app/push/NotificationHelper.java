/*
 * Starts a live room for one target user, with defaults chosen by bits of defaultsMask; nothing is
 * started when targetId is null.
 */
package app.push;

import android.content.Context;

import java.util.Collections;

import app.liveroom.audit.LiveAuditState;
import app.liveroom.audit.LiveRoomHost;
import com.jalsazo.lib.ralratia.ServiceLocator;

public final class NotificationHelper {
    public static void showNotification(Context context, String targetId, String source, boolean enabled, String requestedRoomId, String requestedBuffId, int defaultsMask) {
        String roomId;
        // Bit 16 replaces the requested room id with a rotated literal and bit 32 drops the buff
        // id; for example, mask 48 applies both, while mask 0 keeps both requested values.
        if ((defaultsMask & 16) != 0) {
            // the literal is stored rotated: its last two characters go in front
            String head = "om_notificationfr".substring(0, 15);
            roomId = "om_notificationfr".substring(15, 17).concat(head);
        } else {
            roomId = requestedRoomId;
        }
        String buffId = (defaultsMask & 32) != 0 ? null : requestedBuffId;
        if (targetId != null) {
            LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(ServiceLocator.get(LiveRoomHost.class), context, null, roomId, -1, Collections.singletonList(targetId), 0, source, null, new LiveAuditState(enabled, false, false, 0, null, buffId, null), 160);
        }
    }
}
