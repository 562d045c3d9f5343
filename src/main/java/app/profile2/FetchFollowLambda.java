package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of LiveListViewModel.requestRefreshList: loads one page of the refresh list with
 * the arguments it was given.
 */
public final class FetchFollowLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final LiveListViewModel viewModel;
    public final int pageIndex;
    public final int pageSize;
    public final String category;
    public final boolean refreshing;
    public final int tabId;
    public final String keyword;
    public final String extra;
    public final String filter;

    public FetchFollowLambda(LiveListViewModel viewModel, int pageIndex, int pageSize, String category, boolean refreshing, int tabId, String keyword, String extra, String filter, Continuation<? super FetchFollowLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.category = category;
        this.refreshing = refreshing;
        this.tabId = tabId;
        this.keyword = keyword;
        this.extra = extra;
        this.filter = filter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchFollowLambda(this.viewModel, this.pageIndex, this.pageSize, this.category, this.refreshing, this.tabId, this.keyword, this.extra, this.filter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FetchFollowLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // The label is set before the call so a resume lands in the label 1 branch.
            this.label = 1;
            if (LiveListViewModel.access$loadRefreshList(this.viewModel, this.pageIndex, this.pageSize, this.category, this.refreshing, this.tabId, this.keyword, this.extra, this.filter, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
        }
        return Unit.INSTANCE;
    }
}
