/*
 * Holds the suspended state of PrivateVideoFragment.Companion.runPreviewAnimation for one host
 * fragment. When resumed, invokeSuspend stores the incoming result and sets the top bit of
 * resumeState. It then calls that method again, passing this object as its continuation.
 */
package app.liveroom.follow;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackgroundUpdateContinuation extends ContinuationImpl {
    public LottieAnimationView animationView;

    public Object result;
    public MutableStateFlow colorFlow;

    public final PrivateVideoFragment host;
    public PrivateVideoFragment owner;
    public int resumeState;

    public BackgroundUpdateContinuation(PrivateVideoFragment host, Continuation<? super BackgroundUpdateContinuation> completion) {
        super((Continuation) completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Sets bit 31 while keeping the lower bits of resumeState, before the method is
        // re-entered.
        this.resumeState |= 0x80000000;
        return PrivateVideoFragment.Companion.runPreviewAnimation(this.host, 0, null, null, null, this);
    }
}
