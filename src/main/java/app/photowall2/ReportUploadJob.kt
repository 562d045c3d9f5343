/*
 * After a two second wait, sends one analytics event built from the fragment's photo source, the
 * room's game id and uid, and the image load record. It then clears the room's pending entry in
 * the fragment.
 */
package app.photowall2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import app.analytics4.EventLogger
import app.decode.StringDecoder
import app.event4.ImageLoadRecord
import app.media2.LiveRoomInfo2
import app.media.EventParams
import metrics.BooleanParamStep

class ReportUploadJob(
    val fragment: PhotoWallFragment2,
    val room: LiveRoomInfo2,
    val record: ImageLoadRecord
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the job here sends nothing and leaves the pending
        // entry in place.
        delay(2000L)
        val tracker = EventLogger(StringDecoder.decode("c_wall_viewpi"))
        tracker.putParam(StringDecoder.decode("omfr"), fragment.photoSource.name)
        tracker.putParam(StringDecoder.decode("c_urlpi"), room.gameId)
        tracker.putParam(StringDecoder.decode("rget_uidta"), room.uid)
        val firstKey = StringDecoder.decode("om_net_workfr")
        // Each helper puts one value and hands back the next decoded key
        val chainedKey = BooleanParamStep.put(record.isFromNet, tracker, firstKey, "ading_durationlo")
        val finalKey = EventParams.putAndGetKey(record.loadingDuration.toString(), tracker, chainedKey, "quest_idre")
        // The last value depends on whether room.requestId is positive; zero or a negative id
        // picks the other branch.
        tracker.putParam(
            EventParams.putAndGetKey(record.reqId.toString(), tracker, finalKey, "_discountis"),
            StringDecoder.decode(if (room.requestId > 0) "1" else "0")
        )
        tracker.sendDefault()
        // Stores null for this room rather than removing the key.
        fragment.pendingLoads[room] = null
    }
}
