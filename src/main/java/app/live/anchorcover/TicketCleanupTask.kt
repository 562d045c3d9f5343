/*
 * Scans the shared ticket list on each timer tick, refreshes the elapsed time of every ticket
 * still being counted, and writes those tickets to the local ticket table. A ticket that is
 * flagged (sFlag) or belongs to the current room, and is neither handled nor destroyed, keeps
 * counting. Once its elapsed value reaches fSec it is marked handled and event 4192 is posted, and
 * the handle flag keeps this task from counting it again. A flagged ticket whose room is no longer
 * current is frozen and saved one last time. After four straight ticks with nothing to save, the
 * task cancels and clears RoomTicketController.ticketTimer, so counting resumes only on a new
 * timer.
 */
package app.live.anchorcover

import app.config13.Logger2
import app.bus.EventBus as AppEventBus
import app.text.StringDecoder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import live.party.ParamTag
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.TicketEntity
import java.util.TimerTask

class TicketCleanupTask : TimerTask() {
    /**
     * Counts consecutive ticks with nothing to save; it goes back to 0 whenever a save is
     * attempted.
     */
    var emptyRuns = 0
    override fun run() {
        val ticketsToInsert = mutableListOf<TicketEntity>()
        for (ticket in RoomTicketController.tickets) {
            if (ticket.isInvalid) {
                Logger2.logDebug(
                    "s-RoomUserTicketControllerxh".substring(26, 28) + "s-RoomUserTicketControllerxh".substring(0, 26),
                    "validin".substring(5, 7) + "validin".substring(0, 5)
                )
                continue
            }
            val needInsert: Boolean
            val elapsed: Int
            var counting = false
            // A flagged ticket whose liveId differs from the current one belongs to a room the
            // user has left: clearing sFlag stops the counting, but this final elapsed value is
            // still saved.
            if (ticket.sFlag && ticket.liveId != RoomTicketController.currentLiveId) {
                ticket.sFlag = false
                // Elapsed is the number of milliseconds since lastStartTs; toInt keeps only the
                // low 32 bits, so a difference above Int.MAX_VALUE (about 24.8 days) wraps.
                ticket.wSec = (System.currentTimeMillis() - ticket.lastStartTs).toInt()
                elapsed = ticket.wSec
                needInsert = true  // the ticket's live room is no longer the current one
            } else if ((ticket.sFlag || ticket.liveId == RoomTicketController.currentLiveId) && !ticket.handle && !ticket.destroy) {
                 ticket.wSec = (System.currentTimeMillis() - ticket.lastStartTs).toInt()
                elapsed = ticket.wSec
                needInsert = true
                counting = true
            } else {
                elapsed = 0
                needInsert = false
            }
            // Example: a lastStartTs 10000 ms ago gives an elapsed value of 10000; with an fSec of
            // 10000 the ticket is handled on this tick and still saved with that value.
            if (counting && elapsed >= ticket.fSec) {
                ticket.handle = true
                // Post ticket event
                AppEventBus.post(ParamTag(4192, ticket))

                Logger2.logInfo(
                    StringDecoder.decode("s-RoomUserTicketControllerxh"),
                    StringDecoder.decode("n out sec:ru") + ticket.wSec + StringDecoder.decode("iveId:,l") + ticket.liveId
                )
            }
            if (needInsert) {
                ticketsToInsert.add(ticket)
            }
        }
        Logger2.logDebug(
            StringDecoder.decode("s-RoomUserTicketControllerxh"),
            StringDecoder.decode("g timer list:do") + ticketsToInsert.size + StringDecoder.decode("ag:,t") + emptyRuns
        )
        // Trace with nothing to save: over three ticks emptyRuns goes 0 to 1 to 2 to 3, and the
        // fourth empty tick reaches the cancel branch.
        if (ticketsToInsert.isEmpty() && emptyRuns < 3) {
            emptyRuns++
        } else if (ticketsToInsert.isEmpty()) {
            RoomTicketController.ticketTimer?.cancel()
            RoomTicketController.ticketTimer = null
            Logger2.logInfo(StringDecoder.decode("s-RoomUserTicketControllerxh"), StringDecoder.decode("g timer destroydo"))
            return
        }
        // runBlocking holds the timer thread until the block ends; withTimeout sets a 2000 ms
        // limit on that block.
        runBlocking {
            withTimeout(2000) {
                runCatching {
                    // Empty ticks that only raised emptyRuns also reach this point; this check
                    // keeps them from resetting the counter.
                    if (ticketsToInsert.isNotEmpty()) {
                        emptyRuns = 0
                        Logger2.logInfo(
                            "s-RoomUserTicketControllerxh".substring(26, 28) + "s-RoomUserTicketControllerxh".substring(0, 26),
                            "sert to Local in".substring(14, 16) + "sert to Local in".substring(0, 14) +
                                ticketsToInsert.joinToString {
                                    "veId:li".substring(5, 7) + "veId:li".substring(0, 5) + it.liveId +
                                        "Sec:,w".substring(4, 6) + "Sec:,w".substring(0, 4) + it.wSec
                                }
                        )
                        // If there is no database instance, the safe calls skip the write without
                        // an error, and emptyRuns has already been reset.
                        DatingDataBase.DatabaseHolder.instance?.getTicketEntityDao()?.insertTickets(ticketsToInsert)
                    }
                }.onFailure { e ->
                    Logger2.logError(
                        "s-RoomUserTicketControllerxh".substring(26, 28) + "s-RoomUserTicketControllerxh".substring(0, 26),
                        "ve local error sa".substring(15, 17) + "ve local error sa".substring(0, 15) + e
                    )
                }
            }.onFailure {
                Logger2.logInfo(
                    "s-RoomUserTicketControllerxh".substring(26, 28) + "s-RoomUserTicketControllerxh".substring(0, 26),
                    "ve local timeoutsa".substring(16, 18) + "ve local timeoutsa".substring(0, 16)
                )
            }
        }
    }

}
