/*
 * A Timer task that, on each tick, restarts the room's heartbeat for the current call id. An
 * exception thrown while doing so is logged and swallowed, because an uncaught exception in a
 * TimerTask would end the Timer's thread and stop all later ticks.
 */
package lat;

import java.util.TimerTask;

import errorlog.ExceptionLogger;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import app.flags.StringAppender;
import app.config13.Logger2;

public final class HeartbeatTask extends TimerTask {
    public final PrivateRoomViewModel2 room;

    public HeartbeatTask(PrivateRoomViewModel2 room) {
        this.room = room;
    }

    @Override
    public final void run() {
        PrivateRoomViewModel2 privateRoomViewModel = this.room;
        try {
            // The call id is read on every tick, so a change to the room's call info is picked up
            // on the next run.
            PrivateRoomCallInfo privateRoomCallInfo = privateRoomViewModel.callInfo;
            String str;
            if (privateRoomCallInfo != null) {
                str = privateRoomCallInfo.getRoomCallId();
            } else {
                str = null;
            }
            // A missing call info or a null call id is sent as an empty string.
            PrivateRoomViewModel2.startHeartbeat(privateRoomViewModel, str == null ? "" : str);
        } catch (Exception e) {
            String defaultTag = Logger2.DEFAULT_TAG;
            String str2 = PrivateRoomViewModel2.TAG;
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("artbeat error e:he", 16, 18, "artbeat error e:he".substring(0, 16), builder);
            ExceptionLogger.log(builder, e, str2);
        }
    }
}
