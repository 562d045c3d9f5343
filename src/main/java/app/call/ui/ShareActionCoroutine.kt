/*
 * A suspend block that flips host mode for the fragment's room. It sends the opposite of the
 * current hostMode to the service. Only when the result is Success does it store the flip, log an
 * event, switch the icon on the main thread and post a code-4200 bus event. On any other result
 * hostMode stays as it was. Every result, success included, then goes to
 * CallSession.reportNetException.
 */
package app.call.ui

import app.analytics4.EventLogger
import app.bus.EventBus
import app.live.LiveToolboxSwitchType
import app.live.LiveToolboxSwitchVisibleReq
import app.live.SwitchLiveToolboxVisibleEntryRsp
import app.model.ResultWrapper
import app.paging.Success
import app.player.util.CallSession
import app.room.data.UserServiceHolder
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.R

/**
 * 切换主持模式开关，成功后上报事件并刷新按钮图标
 */
class ShareActionCoroutine(private val fragment: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request carries the new state, !hostMode. The local field changes only after a
        // Success result, so a failed call leaves the fragment and the server in step.
        val request = LiveToolboxSwitchVisibleReq(
            fragment.viewModel!!.getRoomName(),
            LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE, !fragment.hostMode
        )

        // The block keeps the caller's dispatcher for this call. Only the icon update is moved to
        // the main thread.
        val result = UserServiceHolder.getService().fetchGiftRecord(request)
        if (result is Success) {
            val response = result.value as SwitchLiveToolboxVisibleEntryRsp

            fragment.hostMode = !fragment.hostMode
            // The action puts the end of a literal before its start: characters 2 to 4 of "enop"
            // then characters 0 to 2 when on, and characters 3 to 5 of "osecl" then characters 0
            // to 3 when off.
            val tail: String
            val head: String
            if (fragment.hostMode) {
                tail = "enop".substring(0, 2)
                head = "enop".substring(2, 4)
            } else {
                tail = "osecl".substring(0, 3)
                head = "osecl".substring(3, 5)
            }

            val action = head + tail
            val roomName = fragment.viewModel!!.getRoomName()
            val roomMode = fragment.viewModel!!.getRoomMode().toString()
            val eventName = StringDecoder.decode("st_modeho")

            val logger = EventLogger(eventName)
            EventLogger.putParams("pety", logger, action, "ve_idli", roomName)
            logger.putParam(StringDecoder.decode("de_typemo"), roomMode)
            logger.sendDefault(false)

            // ChatFragment.setStatusIcon touches the view, so it runs on the main thread. The icon
            // is lza when host mode is now on and lzd when it is off.
            withContext(Dispatchers.Main) {
                ChatFragment.setStatusIcon(
                    fragment, R.string.sit,
                    false, if (fragment.hostMode) R.mipmap.lza else R.mipmap.lzd
                )
            }
            // Posted after the icon update has finished, because withContext suspends until its
            // block completes.
            EventBus.post(ResultWrapper(4200, null))
        }

        // Sits outside the Success branch, so it receives every result, successful or not.
        CallSession.reportNetException(result)
    }
}
