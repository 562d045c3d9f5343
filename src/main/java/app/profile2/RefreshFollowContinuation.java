package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame of a suspended LiveListViewModel.access$loadPhotoWall call: what the loader keeps across a
 * suspension, and the resume that re-enters it.
 */
public final class RefreshFollowContinuation extends ContinuationImpl {
    public int label;
    /** The value the suspended call resumed with. */
    public Object value;
    /** The view model at labels 1 and 2, the user iterator at label 3. */
    public Object result;
    public String cursor;
    public boolean flag;
    public long timestamp;
    public final LiveListViewModel viewModel;

    public RefreshFollowContinuation(LiveListViewModel viewModel, Continuation<?> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume, so the loader reuses this frame instead of building one.
        this.label |= Integer.MIN_VALUE;
        return LiveListViewModel.access$loadPhotoWall(this.viewModel, 0, 0, null, false, this);
    }
}
