package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame of a suspended LiveListViewModel.access$loadRefreshList call: what the loader keeps across
 * a suspension, and the resume that re-enters it.
 */
public final class FetchFollowContinuation extends ContinuationImpl {
    public int label;
    /** The value the suspended call resumed with. */
    public Object result;
    public LiveListViewModel source;
    /** The category at label 1, the user iterator at label 2. */
    public Object value;
    public boolean flag;
    public long timestamp;
    public final LiveListViewModel viewModel;

    public FetchFollowContinuation(LiveListViewModel viewModel, Continuation<?> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the loader reuses this frame instead of building one.
        this.label |= Integer.MIN_VALUE;
        return LiveListViewModel.access$loadRefreshList(this.viewModel, 0, 0, null, false, 0, null, null, null, this);
    }
}
