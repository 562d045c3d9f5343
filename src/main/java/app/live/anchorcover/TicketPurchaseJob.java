/*
 * Runs one ticket purchase as a coroutine state machine. It reads the room name, calls
 * fetchRoomDetail on the RoomApi service with that name, and branches on the Result2 it gets back.
 * On Success it restarts the coin balance refresh job and runs TicketBuySuccess on the main
 * dispatcher. On a Failure that is not a CancellationException it runs TicketBuyFailure there
 * instead. label and result carry the step and the value each suspension needs: the room name
 * after the request, and the Result2 after each UI switch.
 */
package app.live.anchorcover;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.TicketEntity;
import app.paging.Result2;
import app.paging.Failure;
import app.paging.Success;
import app.live.PurchaseTicketRsp;
import app.room.data.RoomApi;
import app.room.data.UserServiceHolder;
import app.user3.CoinBalanceRepository;
import app.user3.CoinRefreshJob;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class TicketPurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Step of the state machine: 0 at the start, 1 waiting for the request, 2 after the success
     * UI, 3 after the failure UI.
     */
    public int label;
    /**
     * Holds whatever must survive a suspension, so its type depends on label: the room name at
     * label 1, and the Result2 at labels 2 and 3.
     */
    public Object result;
    public final RoomTicketController this$0;
    public final TicketEntity ticket;

    public TicketPurchaseJob(RoomTicketController roomTicketController, TicketEntity ticketEntity, Continuation<? super TicketPurchaseJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = roomTicketController;
        this.ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TicketPurchaseJob(this.this$0, ticket, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TicketPurchaseJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        TicketEntity ticket = this.ticket;
        RoomTicketController roomTicketController = this.this$0;
        Result2 result;
        resumed: {
            String roomName;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Any label above 3 is a state this body never sets, so it throws.
                        if (label != 3) {
                            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                            throw new IllegalStateException(s1);
                        }
                        // Label 3 means the failure UI has finished, and nothing is left to do.
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    // Label 2 resumes after the success UI. Leaving the block still passes the
                    // Failure check below, which a Success does not meet, so the body returns
                    // Unit.
                    result = (Result2) this.result;
                    ResultKt.throwOnFailure(obj);
                    break resumed;
                }
                // Label 1 restores the room name that was saved before the request suspended.
                roomName = (String) this.result;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                roomName = roomTicketController.viewModel.getRoomName();
                RoomApi service = UserServiceHolder.getService();
                // The room name is stored in the field because local variables are lost when the
                // suspended marker is returned.
                this.result = roomName;
                this.label = 1;
                obj = service.fetchRoomDetail(roomName, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            result = (Result2) obj;
            if (result instanceof Success) {
                PurchaseTicketRsp purchaseTicketRsp = (PurchaseTicketRsp) ((Success) result).value;
                // restart the coin balance refresh
                Job contentBinding = CoinBalanceRepository.scope;
                if (contentBinding != null) {
                    // Any earlier refresh job is cancelled first, so only one refresh runs after
                    // the purchase.
                    contentBinding.cancel(null);
                }
                // The new job runs in its own scope on the Default dispatcher. It is not a child
                // of this coroutine, so cancelling the purchase does not cancel it.
                CoinBalanceRepository.scope = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoinRefreshJob(2, null));
                CoroutineContext coroutineContext = MainDispatcherLoader.dispatcher;
                TicketBuySuccess ticketBuySuccess = new TicketBuySuccess(roomTicketController, roomName, ticket, null);
                // The result is saved before the switch so the label 2 branch can read it back.
                this.result = result;
                this.label = 2;
                if (BuildersKt.withContext(coroutineContext, ticketBuySuccess, this) == suspended) {
                    return suspended;
                }
            }
        }
        // A Success whose UI switch did not suspend also reaches this check and fails it; only a
        // Failure goes on.
        if (result instanceof Failure) {
            Throwable th = ((Failure) result).error;
            // Cancellation is not treated as a failed purchase, so it shows no toast and sends no
            // event.
            if (!(th instanceof CancellationException)) {
                CoroutineContext coroutineContext = MainDispatcherLoader.dispatcher;
                TicketBuyFailure ticketBuyFailure = new TicketBuyFailure(roomTicketController, th, ticket, null);
                this.result = result;
                this.label = 3;
                if (BuildersKt.withContext(coroutineContext, ticketBuyFailure, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
