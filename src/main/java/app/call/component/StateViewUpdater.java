/*
 * Handles each value emitted by a call-state flow. It shows the fragment's actionBar when the
 * value is non-null and hides it otherwise, and for a non-null value it loads the icon into
 * intimacyImage through ImageLoader. create stores the emitted value in a fresh instance and
 * invoke runs it at once, so each emission is handled by its own instance without suspending.
 */
package app.call.component;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.image3.ImageLoader;

import intimacy.reward.IntimacyDetail;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

public final class StateViewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value emitted for this run, set by create. invokeSuspend casts it to IntimacyDetail, and
     * null is allowed.
     */
    public Object emitted;
    public final CallCoverFragment owner;

    public StateViewUpdater(CallCoverFragment owner, Continuation<? super StateViewUpdater> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        StateViewUpdater updater = new StateViewUpdater(owner, (Continuation) completion);
        updater.emitted = value;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StateViewUpdater) (Object) create((IntimacyDetail) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        IntimacyDetail detail = (IntimacyDetail) this.emitted;

        CallCoverFragment owner = this.owner;
        View actionBar = owner.actionBar;
        if (actionBar != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so a null value removes the bar from the
            // layout.
            actionBar.setVisibility(detail != null ? 0 : 8);
        }

        if (detail != null) {
            FragmentActivity activity = owner.activity;
            // The icon is loaded only when the fragment has an activity, because the activity is
            // passed to the loader.
            if (activity != null) {
                Lazy loaderLazy = ImageLoader.serviceLazy;
                ImageLoader.loadWithOptions(activity, owner.intimacyImage, detail.getImDetailIcon());
            }
        }

        return Unit.INSTANCE;
    }
}
