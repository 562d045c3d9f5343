/*
 * Declares coroutine-style TicketEntity storage: read the ticket list for a string key, or insert
 * one ticket or a whole list, each through a Continuation.
 */
package app.data.local;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.TicketEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TicketDao {
    Object getTickets(String str, Continuation<? super List<TicketEntity>> continuation);

    Object insertTicket(TicketEntity ticketEntity, Continuation<? super Unit> continuation);

    Object insertTickets(List<TicketEntity> list, Continuation<? super Unit> continuation);
}
