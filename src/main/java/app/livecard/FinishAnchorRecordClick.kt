/*
 * Click handler that ends anchor recording: it posts an AppNotifyByH5Event carrying
 * AnchorRecordFinishData(2) on the app event bus, logs an action event with the activity's
 * sourceFrom, then finishes AnchorRecordActivity.
 */
package app.livecard

import android.view.View
import app.analytics4.EventLogger
import app.bus.EventBus as AppEventBus
import app.config13.Logger2
import app.strings.StringDecoder
import jalsazo.camvideo.live.internal.activity.AnchorRecordActivity
import jalsazo.camvideo.live.lib_commons.event.AnchorRecordFinishData
import jalsazo.camvideo.live.lib_commons.event.AppNotifyByH5Event

/**
 * 完成录制
 */
class FinishAnchorRecordClick(
    private val activity: AnchorRecordActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        Logger2.d(StringDecoder.decode("chorRecordAn"), StringDecoder.decode("ipBtnsk"))
        AppEventBus.post(AppNotifyByH5Event(StringDecoder.decode("chor_recordan"), AnchorRecordFinishData(2)))
        EventLogger(StringDecoder.decode("chor_record_actionan")).apply {
            putParam(StringDecoder.decode("omfr"), activity.sourceFrom)
            putParam(StringDecoder.decode("ent_actionev"), StringDecoder.decode("ipsk"))
            sendDefault()
        }
        // The bus post and the analytics event are both issued before finish() is called.
        activity.finish()
    }
}
