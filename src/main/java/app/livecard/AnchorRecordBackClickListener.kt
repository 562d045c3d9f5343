/*
 * On click, logs a debug line, posts a finish notification on the event bus when the activity is
 * settling in, sends an analytics event carrying the activity's sourceFrom, then finishes the
 * activity.
 */
package app.livecard

import android.view.View
import app.analytics4.EventLogger
import app.common.StringDecoder
import app.config13.Logger
import app.bus.EventBus
import jalsazo.camvideo.live.internal.activity.AnchorRecordActivity
import jalsazo.camvideo.live.lib_commons.event.AnchorRecordFinishData
import jalsazo.camvideo.live.lib_commons.event.AppNotifyByH5Event

class AnchorRecordBackClickListener(@JvmField val activity: AnchorRecordActivity): Function1<View?, Unit> {

    override fun invoke(p1: View?) {
        Logger.logDebug(StringDecoder.decode("chorRecordAn"), StringDecoder.decode("cordBackIvre"))
        // The bus event is sent only while isSettlingIn is true, and wraps AnchorRecordFinishData
        // constructed with 0.
        if (activity.isSettlingIn) {
            EventBus.post(AppNotifyByH5Event(StringDecoder.decode("chor_recordan"),
                AnchorRecordFinishData(0)
            ))
        }
        val eventLogger = EventLogger(StringDecoder.decode("chor_record_actionan"))
        eventLogger.withPoint(StringDecoder.decode("omfr"), activity.sourceFrom)
        eventLogger.withPoint(StringDecoder.decode("ent_actionev"), StringDecoder.decode("ncelca"))
        eventLogger.send()
        activity.finish()
    }
}
