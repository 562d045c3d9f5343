/*
 * Coroutine body for MicHistoryDialog that reloads its paged list. It scrolls the recycler view to
 * the top and points the view model's PageSource at the dialog's live id and mic uid. It then
 * builds a Pager with a ValueGetter over the view model as the source factory, and collects the
 * Pager's flow with collectLatest. CollectLatestAction submits each emitted PagingData to the
 * adapter.
 */
package app.dialog6;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import lat.CoreViewModel;
import lat.PageSource;
import lat.ValueGetter;
import app.ui.binding2.RecyclerPanelBinding2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine state: 0 before collection starts, and 1 while suspended in collectLatest.
     */
    public int label;
    public final MicHistoryDialog owner;

    public ScrollResetCollector(MicHistoryDialog owner, Continuation<? super ScrollResetCollector> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScrollResetCollector(owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((ScrollResetCollector) (Object) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // The message is assembled from two substrings of one literal.
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MicHistoryDialog dialog = owner;
            RecyclerPanelBinding2 binding = dialog.binding;
            (binding == null ? null : binding).recyclerView.scrollToPosition(0);
            CoreViewModel viewModel = dialog.getViewModel();
            if (viewModel == null) {
                viewModel = null;
            }
            String value = dialog.getLiveId();
            String value1 = dialog.getMicUid();
            PageSource session = viewModel.session;
            // The first run creates the PageSource. Later runs overwrite sourceId and sourceType
            // on the existing object instead of replacing it.
            if (session == null) {
                viewModel.session = new PageSource(value, value1);
            } else {
                session.sourceId = value;
                session.sourceType = value1;
            }
            // PagingConfig arguments in order: page size 100, prefetch distance 1, placeholders
            // enabled, initial load size 100.
            PagingConfig config = new PagingConfig(100, 1, true, 100);
            ValueGetter valueGetter = new ValueGetter(viewModel);
            kotlin.jvm.functions.Function0 function = valueGetter;
            // The initial key is null, so the first page request starts from whatever default the
            // paging source uses.
            Flow flow = new Pager(config, null, function).getFlow();
            if (flow != null) {
                // A null completion is enough here, because collectLatest calls create for each
                // emission.
                CollectLatestAction action = new CollectLatestAction(dialog, null);
                // The label is set before the call that may suspend, so a resume takes the state-1
                // branch and returns Unit.
                this.label = 1;
                // collectLatest cancels the running action when a new PagingData arrives, so only
                // the newest data keeps being submitted.
                if (FlowKt.collectLatest(flow, action, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
