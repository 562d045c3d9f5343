/*
 * Waits two seconds, then sends one wall-view event built from the room's fields, the fragment's
 * tab and mode state and the image record's request id. After that it stores a null value for this
 * room in the fragment's loadingJobs.
 */
package app.dalvolia

import app.event4.ImageLoadRecord
import app.event6.EventReporter
import app.media2.LiveRoomInfo2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import strings.StringDecoder

// Sends the item-show event after a short delay, then clears the room's pending entry.
class ItemReportContinuation(
    val roomInfo: LiveRoomInfo2,
    val camera: PartyWallFragment,
    val imageRecord: ImageLoadRecord
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the coroutine during this wait ends it here, so neither the event nor the
        // loadingJobs update happens.
        delay(2000)
        val eventName = StringDecoder.decode("em_showit")
        val uid = roomInfo.uid
        val gameId = roomInfo.gameId
        val tagCount = roomInfo.anchorTagCount.toString()
        val tabTypeName = camera.tabType.name
        // The page name depends only on isFollowMode.
        val pageName = StringDecoder.decode(if (camera.isFollowMode) "llowfo" else "rty_listpa")
        val roomType = roomInfo.roomType ?: StringDecoder.decode("")
        val reqId = imageRecord.reqId.toString()
        // This mode value comes from the fragment's params, and the room's own modeType is passed
        // as well. A null is replaced by a decoded default.
        val modeType2 = camera.params?.modeType ?: StringDecoder.decode("")
        val modeType = roomInfo.modeType
        EventReporter.sendWallViewEvent(eventName, uid, gameId, null, tagCount, tabTypeName, pageName, roomType, null, reqId, modeType2, modeType, 1608)
        // This runs only after the event call returns, so the room's entry keeps its old value for
        // the whole delay.
        camera.loadingJobs.put(roomInfo, null)
    }
}
