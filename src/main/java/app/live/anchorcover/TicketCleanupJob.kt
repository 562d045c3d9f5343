package app.live.anchorcover

import app.bus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import live.party.ParamTag
import java.util.TimerTask

/**
 * The ticket timer's task (every 2 s, see RoomTicketController.obtainTicket): counts the watched
 * time (wSec, ms since lastStartTs) of each ticket whose free time is running and keeps it in the
 * local store. A ticket whose room was left (destroy) is not counted. When the watched time
 * reaches the free time, the ticket is handled once: it has no free time left and event 4192
 * (free time run out) makes the room show the ticket.
 */
class TicketCleanupJob : TimerTask() {
    override fun run() {
        val now = System.currentTimeMillis()
        for (ticket in RoomTicketController.tickets) {
            if (!ticket.sFlag || ticket.destroy || ticket.handle) {
                continue
            }
            ticket.wSec = (now - ticket.lastStartTs).toInt()
            if (!ticket.remainingTime(ticket.fSec)) {
                ticket.handle = true
                ticket.haveFree = false
                EventBus.post(ParamTag(4192, ticket))
            }
            GlobalScope.launch(Dispatchers.IO, block = SaveTicketEntity(ticket, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
