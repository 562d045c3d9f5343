/*
 * Runs after a ticket purchase fails; TicketPurchaseJob starts it on the main dispatcher. It
 * cancels the controller's dialog and builds an analytics event with the live id, the owner id,
 * the user's coin balance and the ticket's coin price. A NetException with code 20002 takes its
 * own path: it posts a ParamTag 4116 with an EventSceneInfo for the live ticket scene, shows the
 * error message as a toast, sends the event, and then sends a page event that records the failure.
 * Any other error adds its message to the event and sends it. The body never suspends.
 */
package app.live.anchorcover;

import app.bus.EventBus;
import kotlin.ResultKt;
import kotlin.Unit;
import StringDecoder.StringDecoder;
import app.analytics4.EventLogger;
import com.jalsazo.lib.wire.publish.NetException;
import app.config13.ToastUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import jalsazo.camvideo.live.lib_commons.model.TicketEntity;
import jalsazo.camvideo.live.lib_commons.model.TicketInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import live.party.ParamTag;
import app.live.model2.EventSceneInfo;
import app.user3.UserManager;

public final class TicketBuyFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomTicketController this$0;
    public final Throwable $error;
    public final TicketEntity $ticket;

    public TicketBuyFailure(RoomTicketController roomTicketController, Throwable th, TicketEntity ticketEntity, Continuation<? super TicketBuyFailure> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = roomTicketController;
        this.$error = th;
        this.$ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the controller, the error and the ticket into a new instance; the receiver object
        // is not kept.
        return (Continuation<Unit>) (Continuation) new TicketBuyFailure(this.this$0, $error, $ticket, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TicketBuyFailure) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RoomTicketController roomTicketController = this.this$0;
        // The dialog is cancelled before any logging, so it closes on both error paths.
        roomTicketController.getDialog().cancel();
        LiveRoomInfo value = roomTicketController.viewModel.roomInfo.getValue();
        // roomInfo may not hold a value yet. ticketInfo is then null, and the ticket price falls
        // back below.
        TicketInfo ticketInfo = value != null ? value.getTicketInfo() : null;
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("tion_live_ticketac"));
        eventLogger.putParam(StringDecoder.decode("ve_idli"), RoomTicketController.currentLiveId);
        String ownerKey = StringDecoder.decode("rget_uidta");
        String ownerId = roomTicketController.viewModel.ownerId.getValue();
        // A missing owner id is sent as the decoded fallback rather than null.
        eventLogger.putParam(ownerKey, ownerId == null ? StringDecoder.decode("") : ownerId);
        String coinsKey = StringDecoder.decode("er_coinus");
        // The coin balance is read when the failure is handled, not when the purchase started.
        eventLogger.putParam(coinsKey, String.valueOf(UserManager.prefs.getUserCoins()));
        String ticketCoinsKey = StringDecoder.decode("cket_cointi");
        String ticketCoins;
        if (ticketInfo != null) {
            ticketCoins = String.valueOf(ticketInfo.getTicketCoins());
        } else {
            ticketCoins = null;
        }
        eventLogger.putParam(ticketCoinsKey, ticketCoins == null ? StringDecoder.decode("") : ticketCoins);
        Throwable error = this.$error;
        // Only this one server code takes the first branch. A NetException with any other code, or
        // any other throwable, goes to the generic branch.
        if ((error instanceof NetException) && ((NetException) error).getCode() == 20002L) {
            EventBus.post(new ParamTag(4116,
                    new EventSceneInfo(EventScene.LIVE_TICKET_BUY, roomTicketController.viewModel.ownerId.getValue())));
            String message = error.getMessage();
            ToastUtil.showShort(message == null ? StringDecoder.decode("") : message);
            // On this path the event is sent without the error message, unlike the generic branch.
            EventLogger.send$default(eventLogger, false, 3);

            String actionName = StringDecoder.decode("t_enoughno");
            String liveId = RoomTicketController.currentLiveId;
            String roomType = roomTicketController.getRoomTypeTag();
            String anchorId = roomTicketController.viewModel.ownerId.getValue();
            String anchorIdOrEmpty = anchorId == null ? StringDecoder.decode("") : anchorId;
            // One of two decoded labels, chosen by the ticket's isAuto flag, records how the
            // purchase was started.
            String entryMode = StringDecoder.decode(this.$ticket.isAuto() ? "toau" : "choran");
            EventLogger pageLogger = new EventLogger(StringDecoder.decode("id_live_pagepa"));
            EventLogger.putPair("ent_actionev", pageLogger, actionName, "ve_idli", liveId);
            EventLogger.putPair("de_typemo", pageLogger, roomType, "chor_idan", anchorIdOrEmpty);
            pageLogger.putParam(StringDecoder.decode("ow_reasonsh"), entryMode);
            EventLogger.send$default(pageLogger, false, 3);
        } else {
            // String.valueOf turns a null message into the text "null" rather than failing.
            eventLogger.putParam(StringDecoder.decode("ssageme"), String.valueOf(error.getMessage()));
            EventLogger.send$default(eventLogger, false, 3);
        }

        return Unit.INSTANCE;
    }
}
