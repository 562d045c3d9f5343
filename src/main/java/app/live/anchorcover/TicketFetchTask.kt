/*
 * Reacts to a ticket status notification by requesting ticket info for the notified room. If the
 * room still matches and the ticket is unpaid, it builds an auto ticket. The request runs in the
 * caller's coroutine context. Applying the result, posting event 4194 and reporting the show event
 * all happen on Dispatchers.Main. The ticket comes from presenter.obtainTicket, which receives any
 * entry in RoomTicketController.tickets that has the same liveId, and it is stored on
 * presenter.viewModel.ticket.
 */
package app.live.anchorcover

import app.analytics4.EventLogger
import app.config13.Logger2
import app.bus.EventBus as AppEventBus
import app.live.GetEnterTicketInfoScene
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import app.paging.Success
import app.room.data.UserServiceHolder
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import live.party.ParamTag
import notify.NotifyLiveTicketStatusChange

/**
 * Applies an auto ticket to the current room, retrying the ticket info request up to four times.
 */
class TicketFetchTask(
    private val presenter: RoomTicketController,
    private val request: NotifyLiveTicketStatusChange,
) {
    suspend fun run() {
        // Without call permission from CallNavigator, no request is made.
        if (!(ServiceLocator.get(CallNavigator::class.java) as CallNavigator).checkCallPermission()) {
            Logger2.logInfo(
                "s-RoomUserTicketControllerxh".substring(26, 28) + "s-RoomUserTicketControllerxh".substring(0, 26),
                "t ticket ab testno".substring(16, 18) + "t ticket ab testno".substring(0, 16)
            )
            return
        }

        var retryCount = 0
        // Only a thrown exception repeats the loop; any returned result, Success or not, ends the
        // task at the return below.
        while (true) {
            try {
                val result = UserServiceHolder.getService().updateRoomSetting(request.live_id, GetEnterTicketInfoScene.GET_ENTER_TICKET_INFO_SCENE_AUTO_TICKET)

                if (result is app.paging.Success) {
                    withContext(Dispatchers.Main) {
                        val ticketInfo = result.value
                        // There are three guards: the info is present, has_pay is false, and
                        // roomName still equals the notified live_id, so a notification for a room
                        // the user has left is dropped.
                        if (ticketInfo != null && !ticketInfo.has_pay && presenter.viewModel.roomName == request.live_id) {
                            val liveId = presenter.viewModel.roomInfo.value?.liveId
                            // A second check against the liveId of roomInfo; a mismatch is only
                            // logged.
                            if (!liveId.isNullOrEmpty() && request.live_id == liveId) {
                                Logger2.logInfo("xh" + "s-RoomUserTicketController", "ti" + "cket model liveId:" + liveId)
                                // free_sec, converted with toInt, becomes the start time passed to
                                // obtainTicket.
                                val startTime = request.free_sec.toInt()
                                // The cached entry for this liveId, or null if there is none, is
                                // handed to obtainTicket.
                                val cachedData = RoomTicketController.tickets.find { it.liveId == liveId }
                                val ticketEntity = presenter.obtainTicket(liveId, startTime, cachedData).apply {
                                    isAuto = true
                                    ticketCoin = request.ticket_coins
                                }
                                presenter.viewModel.ticket = ticketEntity

                                // Post ticket event
                                AppEventBus.post(ParamTag(4194, ticketEntity))

                                val action = StringDecoder.decode("cket_showti")
                                val roomType = presenter.getRoomTypeTag()
                                val ownerId = presenter.viewModel.ownerId.value ?: StringDecoder.decode("")
                                val reason = StringDecoder.decode("toau")
                                val event = EventLogger(StringDecoder.decode("id_live_pagepa"))
                                event.putParam(StringDecoder.decode("ent_actionev"), action)
                                event.putParam(StringDecoder.decode("ve_idli"), liveId)
                                event.putParam(StringDecoder.decode("de_typemo"), roomType)
                                event.putParam(StringDecoder.decode("chor_idan"), ownerId)
                                event.putParam(StringDecoder.decode("ow_reasonsh"), reason)
                                event.report()
                            } else {
                                Logger2.logError(
                                    "xh" + "s-RoomUserTicketController",
                                    "no" + "tify error liveId:" + liveId + "," + request.live_id
                                )
                            }
                        }
                    }
                }
                return
            } catch (e: Exception) {
                Logger2.logInfo(
                    "s-RoomUserTicketControllerxh".substring(26, 28) + "s-RoomUserTicketControllerxh".substring(0, 26),
                    "eck errorch".substring(9, 11) + "eck errorch".substring(0, 9)
                )
                // Attempts follow one another with no delay. Example: four failing attempts raise
                // retryCount to 1, 2, 3 and 4, and the fourth returns, so at most four requests
                // are made.
                if (++retryCount >= 4) return
            }
        }
    }
}
