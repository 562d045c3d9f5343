/*
 * Runs after a ticket purchase succeeds; TicketPurchaseJob starts it on the main dispatcher. It
 * reports the watch time so far and turns on ticket watch-time reporting. It then hides the ticket
 * UI, turns the remote mute off for the room, and cancels the purchase dialog. Finally it sends a
 * page event that records the success with the live id, room type, anchor id and entry mode. The
 * body never suspends and finishes in one call.
 */
package app.live.anchorcover;

import kotlin.ResultKt;
import kotlin.Unit;
import StringDecoder.StringDecoder;
import app.analytics4.EventLogger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import jalsazo.camvideo.live.lib_commons.model.TicketEntity;
import app.live3.RoomReporter;

public final class TicketBuySuccess extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomTicketController this$0;
    public final String $roomName;
    public final TicketEntity $ticket;

    public TicketBuySuccess(RoomTicketController roomTicketController, String str, TicketEntity ticketEntity, Continuation<? super TicketBuySuccess> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = roomTicketController;
        this.$roomName = str;
        this.$ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the controller, the room name and the ticket into a new instance; the receiver
        // object is not kept.
        return (Continuation<Unit>) (Continuation) new TicketBuySuccess(this.this$0, $roomName, $ticket, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TicketBuySuccess) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The watch time up to the purchase is reported (and the count restarted) before ticket
        // watch-time reporting is switched on, so time watched before buying is not sent as such.
        RoomReporter.instance.reportWatchTime(false, false);
        RoomReporter.instance.setExtraReportEnabled(true);

        String fromTrack = StringDecoder.decode("rchase ticketpu");
        RoomTicketController roomTicketController = this.this$0;
        // The room name used for the unmute is the one TicketPurchaseJob read before its request,
        // not one read again now.
        roomTicketController.hideTicket(fromTrack);
        roomTicketController.setRemoteMute(this.$roomName, false);
        roomTicketController.getDialog().cancel();

        String actionName = StringDecoder.decode("e_successfe");
        String liveId = RoomTicketController.currentLiveId;
        String roomType = roomTicketController.getRoomTypeTag();
        String anchorId = roomTicketController.viewModel.ownerId.getValue();
        // A missing owner id is sent as the decoded fallback rather than null.
        String anchorIdOrEmpty = anchorId == null ? StringDecoder.decode("") : anchorId;
        // One of two decoded labels, chosen by the ticket's isAuto flag, records how the purchase
        // was started.
        String entryMode = StringDecoder.decode(this.$ticket.isAuto() ? "toau" : "choran");
        EventLogger pageLogger = new EventLogger(StringDecoder.decode("id_live_pagepa"));
        EventLogger.putPair("ent_actionev", pageLogger, actionName, "ve_idli", liveId);
        EventLogger.putPair("de_typemo", pageLogger, roomType, "chor_idan", anchorIdOrEmpty);
        pageLogger.putParam(StringDecoder.decode("ow_reasonsh"), entryMode);
        EventLogger.send$default(pageLogger, false, 3);
        return Unit.INSTANCE;
    }
}
