/*
 * Lets a RoomInfoObserver be registered as an androidx Observer of LiveRoomInfo, passing each
 * value to it unchanged.
 */
package app.liveroom.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * 将 [RoomInfoObserver] 适配为 [Observer]；[equals] 与 [hashCode] 以被包装的函数为准。
 */
internal class ObserverAdapter(private val function: RoomInfoObserver) : Observer<LiveRoomInfo>, FunctionAdapter {
    override fun onChanged(value: LiveRoomInfo) {
        function.invoke(value)
    }

    /**
     * A second adapter wrapping the same RoomInfoObserver is treated as equal to this one in
     * equality checks.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
