/*
 * Applies one emitted IntimacyDetail to the fragment. create stores the emitted value in state,
 * and invokeSuspend reads it back. It then sets the layout's visibility and, for a non-null
 * detail, loads the detail's icon into intimacyIcon. Nothing here suspends, so each run completes
 * in a single call.
 */
package countdown;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.image3.ImageLoader;

import intimacy.reward.IntimacyDetail;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

// Shows the intimacy layout and loads its icon when a detail is present, hides the layout otherwise
public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value passed to create; invokeSuspend only reads it.
     */
    public Object state;
    public final IntimacyFragment fragment;

    public VisibilityUpdater(IntimacyFragment intimacyFragment, Continuation<? super VisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = intimacyFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        VisibilityUpdater visibilityUpdater = new VisibilityUpdater(fragment, (Continuation) continuation);
        visibilityUpdater.state = value;
        return (Continuation<Unit>) (Continuation) visibilityUpdater;
    }

    @Override
    public final Object invoke(Object intimacyDetail, Object continuation) {
        return ((VisibilityUpdater) (Object) create((IntimacyDetail) intimacyDetail, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        IntimacyDetail intimacyDetail = (IntimacyDetail) this.state;
        IntimacyFragment intimacyFragment = this.fragment;
        View view = intimacyFragment.intimacyLayout;
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a null detail removes the layout from the
            // layout pass instead of leaving an empty gap.
            view.setVisibility(intimacyDetail != null ? 0 : 8);
        }
        // A missing layout does not stop the icon load; only a null detail skips it.
        if (intimacyDetail != null) {
            Lazy serviceLazy = ImageLoader.serviceLazy;
            ImageLoader.loadWithOptions(intimacyFragment.getActivity(), intimacyFragment.intimacyIcon, intimacyDetail.getImDetailIcon());
        }
        return Unit.INSTANCE;
    }
}
