/*
 * Coroutine that waits 200 ms and then stops the fragment's scan animation view and closes
 * matching. SvgaStateListener launches it from a call-result callback. The state field marks the
 * suspension point: 0 is the first entry and 1 is a resume after the delay, so the closing steps
 * run exactly once, on whichever entry finishes the delay. Any other state value throws an
 * IllegalStateException.
 */
package app.bravitra;

import com.opensource.svgaplayer.SVGAImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class SvgaPauseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final RandomMatchScanFragment fragment;

    public SvgaPauseCoroutine(RandomMatchScanFragment randomMatchScanFragment, Continuation<? super SvgaPauseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = randomMatchScanFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SvgaPauseCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SvgaPauseCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                String obj2 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(obj2);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The state is advanced before delay is called, so a resumed call skips straight to
            // the closing steps.
            this.state = 1;
            if (DelayKt.delay(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        boolean isScanning = RandomMatchScanFragment.isScanning;
        RandomMatchScanFragment randomMatchScanFragment = this.fragment;
        SVGAImageView sVGAImageView = randomMatchScanFragment.getSmartScanView();
        // Without a scan view, the animation calls are skipped, but matching is still closed
        // below.
        if (sVGAImageView != null) {
            sVGAImageView.gp(false);
            com.opensource.svgaplayer.SVGACallback pausable = sVGAImageView.gf;
            // The view's gf callback is optional. Its onPause is called only when one is set.
            if (pausable != null) {
                pausable.onPause();
            }
        }
        // closeMatching runs after the view calls on every path that reaches this point.
        RandomMatchScanFragment.closeMatching(randomMatchScanFragment);
        return Unit.INSTANCE;
    }
}
