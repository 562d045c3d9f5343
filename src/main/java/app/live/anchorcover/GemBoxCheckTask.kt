/*
 * Decides whether to play the gem box fly animation. It reads the last open time stored for the
 * room type and compares it with the current time. Both play paths set startFromView on the
 * controller before calling playFlyAnimation, and the stored time is logged in every case.
 */
package app.live.anchorcover

import app.config13.DateUtils2
import app.config13.Logger2
import app.kv.KvStore
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

class GemBoxCheckTask(
    private val owner: GemBoxController,
    private val roomInfo: LiveRoomInfo
) : Runnable {
    override fun run() {
        val storedTime: Long
        val gemBoxController = this.owner
        val liveRoomInfo = this.roomInfo
        if (liveRoomInfo.isRoomTypeTwo) {
            storedTime = KvStore.getLong("pa" + "rty_room_gem_box_open_time")
        } else if (liveRoomInfo.isRoomTypeOne) {
            storedTime = KvStore.getLong("ga" + "me_room_gem_box_open_time")
        } else {
            // Rooms of neither type use the current time, which always falls on the same day as
            // now, so no animation plays.
            storedTime = System.currentTimeMillis()
        }
        val lastOpenTime = storedTime
        // A zero or negative stored time counts as never opened and always animates.
        if (lastOpenTime == 0L || lastOpenTime <= 0L) {
            gemBoxController.startFromView = true
            gemBoxController.playFlyAnimation()
        } else {
            val currentTime = System.currentTimeMillis()
            // Plays at most once per calendar day. For example, a time stored yesterday evening
            // and a current time this morning differ in day and now is later, so it plays. A
            // stored time later than now never plays.
            if (!DateUtils2.isSameDay(currentTime, lastOpenTime) && currentTime > lastOpenTime) {
                gemBoxController.startFromView = true
                gemBoxController.playFlyAnimation()
            }
        }
        Logger2.logDebug("Ro" + "omLiveGemBoxController", "ch" + "eckFirstOpen lastOpenTime=" + lastOpenTime)
    }
}
