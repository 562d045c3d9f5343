/*
 * Suspend lambda that ScrollResetCollector passes to collectLatest. For each PagingData the flow
 * emits, create builds a fresh instance that holds the value in item. invokeSuspend then submits
 * that value to the TimelineAdapter on the dialog's recycler view. The state field works as a
 * coroutine state machine: 0 is the first entry, and 1 is the resume after submitData has
 * suspended.
 */
package app.dialog6;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.live.binders.TimelineAdapter;
import app.ui.binding2.RecyclerPanelBinding2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectLatestAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the PagingData emission that create stores for the following invokeSuspend call.
     */
    public Object item;
    public int state;
    public final MicHistoryDialog dialog;

    public CollectLatestAction(MicHistoryDialog dialog, Continuation<? super CollectLatestAction> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // invoke always goes through here, so each emission gets its own instance and
        // continuation.
        CollectLatestAction action = new CollectLatestAction(dialog, (Continuation) completion);
        action.item = value;
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((CollectLatestAction) (Object) create((PagingData) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        if (currentState != 0) {
            if (currentState != 1) {
                // split is 45 because 2 % 47 is 2, so the message comes from the same two
                // substrings that ScrollResetCollector uses.
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PagingData pagingData = (PagingData) item;
            RecyclerPanelBinding2 binding = dialog.binding;
            PagingDataAdapter pagingAdapter = null;
            RecyclerView.Adapter adapter = (binding == null ? null : binding).recyclerView.getAdapter();
            // Data is submitted only when the adapter is a TimelineAdapter; with any other
            // adapter, or none, the lambda finishes at once with Unit.
            if (adapter instanceof TimelineAdapter) {
                pagingAdapter = (TimelineAdapter) adapter;
            }
            if (pagingAdapter != null) {
                // The state is set before submitData so that, if it suspends, the resumed call
                // takes the state-1 branch and only rethrows a failure.
                this.state = 1;
                if (pagingAdapter.submitData(pagingData, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
