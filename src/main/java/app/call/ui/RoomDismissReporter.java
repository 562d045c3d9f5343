/*
 * Dismiss listener that sends one analytics event each time its dialog closes, whatever the cause.
 * The event carries the call's channel id, the uid of the CallKey's user and the call tag id, all
 * read from the CallKey at that moment.
 */
package app.call.ui;

import android.content.DialogInterface;

import app.analytics4.EventLogger;
import app.call10.CallKey;
import app.media.EventParams;
import strings.StringDecoder;

public final class RoomDismissReporter implements DialogInterface.OnDismissListener {
    public final CallKey host;

    public RoomDismissReporter(CallKey host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("sh_roompu"));
        CallKey callKey = this.host;
        // The key for the channel id comes from nested EventParams.putAndGetKey calls, which also
        // receive the same logger.
        eventLogger.putParam(EventParams.putAndGetKey("alog_closedi", eventLogger, EventParams.putAndGetKey("ve_callli", eventLogger, StringDecoder.decode("pety"), "agest"), "at_idch"), callKey.callData.getChannelId());
        eventLogger.putParam(StringDecoder.decode("rget_uidta"), callKey.user.getUid());
        eventLogger.putParam(StringDecoder.decode("ll_tag_idca"), callKey.extraInfo.getCallTagId());
        EventLogger.sendDefault(eventLogger, false, 3);
    }
}
