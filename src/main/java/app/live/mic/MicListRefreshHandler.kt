/*
 * Handles a room info update by storing its mic list in the controller's current room info,
 * posting it on the event bus with its update time, and then passing it to the callback.
 */
package app.live.mic

import app.bus.EventBus
import live.room.model.IntObjectHolderA as BusEvent
import app.config13.Logger2 as Logger
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.live.model2.MicUpdate

class MicListRefreshHandler(private val controller: MicSeatController, private val onMicListUpdated: (List<LiveMicUserInfo>?) -> Unit) : (LiveRoomInfo?) -> Unit {
    override fun invoke(info: LiveRoomInfo?) {
        // A null info or null micList skips every step, so the callback never gets null from here;
        // a null roomInfo value skips only the store, and the post and callback still run.
        info?.micList?.let { micList ->
            controller.viewModel.roomInfo.value?.micList = micList
            // micUpdateAt is carried along so receivers can order updates.
            val message = MicUpdate(info.micUpdateAt, micList)
            Logger.log("Ro" + "omMicRegionLogicController", "re" + "freshMicSeat liveMicNimMsg=" + message)
            // The bus post happens before onMicListUpdated is invoked.
            EventBus.post(BusEvent(77835, message))
            onMicListUpdated(micList)
        }
    }
}
