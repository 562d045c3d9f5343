package app.data.local;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.TicketEntity;

/**
 * The continuation-taking methods return Object, so callers must handle a suspension marker or the
 * result.
 */
public interface TicketDao {
    Object getTickets(String str, hSE.d1_2<? super List<TicketEntity>> continuation);

    Object insertTicket(TicketEntity ticketEntity, hSE.d1_2<? super hM9.jm> continuation);

    Object insertTickets(List<TicketEntity> list, hSE.d1_2<? super hM9.jm> continuation);
}
