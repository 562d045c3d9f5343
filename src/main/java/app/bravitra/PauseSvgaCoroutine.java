/*
 * Coroutine that waits 200 ms and then acts on a RandomMatchScanFragment. If the fragment has a
 * smart scan view, it calls that view's gp(false) and fires its callback's onPause. In every case
 * it then closes matching on the fragment. The label field tracks the single suspension point, the
 * delay.
 */
package app.bravitra;

import com.opensource.svgaplayer.SVGAImageView;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import com.opensource.svgaplayer.SVGACallback;

public final class PauseSvgaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RandomMatchScanFragment fragment;
    /**
     * 0 before the delay, 1 after resuming from it; other values throw.
     */
    public int label;

    public PauseSvgaCoroutine(RandomMatchScanFragment randomMatchScanFragment, Continuation<? super PauseSvgaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = randomMatchScanFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PauseSvgaCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created per call, so each launch gets its own delay and label.
        return ((PauseSvgaCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The label is set before delaying so that resuming after 200 ms falls through to the
            // pause-and-close steps instead of delaying again.
            this.label = 1;
            if (DelayKt.delay(200L, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
            throw new IllegalStateException(message);
        }
        boolean isScanning = RandomMatchScanFragment.isScanning;
        RandomMatchScanFragment fragment = this.fragment;
        SVGAImageView sVGAImageView = fragment.getSmartScanView();
        // Without a smart scan view the pause steps are skipped, but closeMatching below still
        // runs.
        if (sVGAImageView != null) {
            sVGAImageView.gp(false);
            SVGACallback callback = sVGAImageView.gf;
            // gf may be null, in which case no pause notice is sent.
            if (callback != null) {
                callback.onPause();
            }
        }
        RandomMatchScanFragment.closeMatching(fragment);
        return Unit.INSTANCE;
    }
}
