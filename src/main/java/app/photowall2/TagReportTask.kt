/*
 * After a two-second wait, logs one event describing an image load in a live room, built from the
 * fragment's source and tags, the room's ids and the load record, then sends it and clears that
 * room's loadJobs entry.
 */
package app.photowall2

import app.analytics4.EventLogger
import app.event4.ImageLoadRecord
import app.media2.LiveRoomInfo2
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TagReportTask(
    private val fragment: PhotoWallFragment,
    private val liveRoomInfo: LiveRoomInfo2,
    private val record: ImageLoadRecord
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the job during this wait sends nothing and leaves the loadJobs entry in
        // place.
        delay(2000L)
        EventLogger(StringDecoder.decode("")).apply {
            putParam(StringDecoder.decode("omfr"), fragment.source.name)
            putParam(StringDecoder.decode(""), liveRoomInfo.gameId)
            putParam(StringDecoder.decode("rget_uidta"), liveRoomInfo.uid)
        }.apply {
            putParam(StringDecoder.decode("om_net_workfr"), record.isFromNet.toString())
            putParam(StringDecoder.decode("ading_durationlo"), record.loadingDuration.toString())
            putParam(StringDecoder.decode("aits_typetr"), fragment.subTag?.tagEnum)
        }.apply {
            putParam(StringDecoder.decode("quest_idre"), record.reqId.toString())
            // The value is the decoded "1" when requestId is positive, such as 7, otherwise the
            // decoded "0".
            putParam(
                StringDecoder.decode("_discountis"),
                StringDecoder.decode(if (liveRoomInfo.requestId > 0) "1" else "0")
            )
            putParam(StringDecoder.decode("chor_personal_tagan"), fragment.parentTagName)
        }.sendDefault()
        fragment.loadJobs[liveRoomInfo] = null
    }
}
