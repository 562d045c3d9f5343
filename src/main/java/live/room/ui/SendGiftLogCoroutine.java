/*
 * Coroutine that calls RoomApi.fetchUserWealth with the view model's room name and the panel's
 * coinCount. When the result is a Failure whose error is not a cancellation, it logs the error
 * message at info level. A successful result is not used. label records the resume point: case 0
 * issues the request and may suspend, case 1 resumes with the request's result, and any other
 * value throws.
 */
package live.room.ui;

import android.util.Log;

import java.util.concurrent.CancellationException;

import app.room.data.RoomApi;
import app.room.data.UserServiceHolder;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.paging.Failure;
import app.paging.Result2;
import lat.LiveRoomViewModel;

public final class SendGiftLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request and 1 while it is awaited.
     */
    public int label;
    public final RoomControlPanel panel;

    public SendGiftLogCoroutine(RoomControlPanel roomControlPanel, Continuation<? super SendGiftLogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.panel = roomControlPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendGiftLogCoroutine(this.panel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendGiftLogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                RoomApi service = UserServiceHolder.getService();
                LiveRoomViewModel roomControlVm = this.panel.viewModel;
                String string = roomControlVm.getRoomName();
                long j = this.panel.coinCount;
                // label is set before the call, so if the call suspends, resumption enters case 1
                // with the result in $result.
                this.label = 1;
                obj = service.fetchUserWealth(string, j, this);
                // If the call completes without suspending, obj already holds the result and
                // execution continues to result handling.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                // A failed resume has already been rethrown above, so $result here is the
                // request's value.
                obj = $result;
                break;
            default:
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
        }
        // The cast expects fetchUserWealth to produce a Result2. Results that are not a Failure
        // need no handling.
        Result2 it = (Result2) obj;
        if (it instanceof Failure) {
            Throwable error = ((Failure) it).error;
            // Cancellation errors arise when the coroutine is cancelled, so they are not logged.
            if (!(error instanceof CancellationException)) {
                int i = 27 - 2 % 27;
                String s = "omUserReceptionControllerRo".substring(0, i);
                String tag = "omUserReceptionControllerRo".substring(i, 27).concat(s);
                int i1 = 32 - 2 % 32;
                String s2 = "vite user to send gift error: in".substring(0, i1);
                Log.i(tag, "vite user to send gift error: in".substring(i1, 32).concat(s2) + error.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
