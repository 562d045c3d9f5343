/*
 * Suspend lambda that PayClickHandler launches on the IO dispatcher. It fetches through
 * RoomApi.fetchMicList using the dialog's session id. On a Success it switches to the main
 * dispatcher to run MarkStateCoroutine, which moves the dialog to tab 2. Every normal completion
 * ends by passing the fetch outcome to CallSession.reportNetException. The step field records
 * where a resumed call continues, and the result field carries the outcome across the second
 * suspension.
 */
package app.dialog6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.live.ClaimNewUserTaskRewardRsp;
import app.paging.Result2;
import app.paging.Success;
import app.player.util.CallSession;
import kotlin.ResultKt;
import kotlin.Unit;
import app.room.data.RoomApi;
import app.room.data.UserServiceHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class LoadPayConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Result2 result;
    /**
     * Resume point: 0 means fresh start, 1 means after fetchMicList, 2 means after the main-thread
     * tab switch; any other value throws.
     */
    public int step;
    public final TaskRewardDialog viewModel;

    public LoadPayConfigCoroutine(TaskRewardDialog taskRewardDialog, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taskRewardDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a new instance bound to the same dialog, so step starts at 0 and result
        // starts at null.
        return new LoadPayConfigCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPayConfigCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.step;
        TaskRewardDialog taskRewardDialog = this.viewModel;
        Result2 outcome;
        // Resuming at step 1 only rethrows a failed resume value and then treats the value as the
        // fetch result at the shared code below.
        if(label != 0) {
            if(label != 1) {
                if(label != 2) {
                    // Reached only if the lambda is resumed with an unknown step, which raises
                    // IllegalStateException.
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head));
                }
                outcome = this.result;
                // At step 2 the tab switch has already finished, so all that remains is to report
                // the saved outcome.
                ResultKt.throwOnFailure(value);
                CallSession.INSTANCE.reportNetException(outcome);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(value);
        }
        else {
            ResultKt.throwOnFailure(value);
            RoomApi roomApi = UserServiceHolder.getService();
            // The session id is read from the dialog's arguments (the text "null" when it has none).
            String sessionId = taskRewardDialog.getSessionId();
            this.step = 1;
            // fetchMicList either returns the result directly or returns COROUTINE_SUSPENDED, in
            // which case this same object is resumed later with step already set to 1.
            value = roomApi.fetchMicList(sessionId, this);
            if(value == suspended) {
                return suspended;
            }
        }
        outcome = (Result2)value;
        // Only a Success switches tabs; a failure goes straight to reportNetException.
        if(outcome instanceof Success) {
            ClaimNewUserTaskRewardRsp response = (ClaimNewUserTaskRewardRsp)((Success)outcome).value;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // MainDispatcherLoader.dispatcher is the main dispatcher, so MarkStateCoroutine's tab
            // change runs on the UI thread even though this lambda runs on IO.
            CoroutineContext coroutineContext = MainDispatcherLoader.dispatcher;
            MarkStateCoroutine markStateCoroutine = new MarkStateCoroutine(taskRewardDialog, null);
            // The outcome is saved before suspending so that step 2 can still pass it to
            // reportNetException.
            this.result = outcome;
            this.step = 2;
            // If withContext finishes without suspending, control falls through to the report
            // below, just like the non-Success path.
            if(BuildersKt.withContext(coroutineContext, markStateCoroutine, this) == suspended) {
                return suspended;
            }
        }
        CallSession.INSTANCE.reportNetException(outcome);
        return Unit.INSTANCE;
    }
}
