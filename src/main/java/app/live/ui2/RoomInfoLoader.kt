/*
 * Fetches a room's mic seat list, posts it on the EventBus and hands it to a callback, with a
 * shared flag to skip overlapping loads.
 */
package app.live.ui2

import app.draw.AppUtils
import app.bus.EventBus
import app.live.model2.MicUpdate
import app.net9.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi
import live.room.model.IntObjectHolderA
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers

object RoomInfoLoader {
    val loading = AtomicBoolean(false)

    fun loadRoomInfo(roomId: String?, isRefresh: Boolean, callback: (List<LiveMicUserInfo>?) -> Unit) {
        // A load is skipped while another is marked loading, unless isRefresh forces it. The flag
        // changes only through LoadingStateSetter, so any state other than LOADING clears it.
        if (loading.get() && !isRefresh) return
        AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
            .listMicInfo(roomId))
            .also { result ->
                result.startIn(CoroutineScope(Dispatchers.IO), CoroutineStart.DEFAULT)
                result.stateEvents.observe(null, LoadingStateSetter)
                // Nothing happens when data or its micList is null. The bus event is posted before
                // the callback runs.
                result.dataEvents.observe(null) { data ->
                    data?.let { roomInfo ->
                        roomInfo.micList?.let { micList ->
                            val micUpdate = MicUpdate(roomInfo.micUpdateAt, micList)
                            EventBus.post(IntObjectHolderA(77835, micUpdate))
                            callback(micList)
                        }
                    }
                }
            }
    }
}
