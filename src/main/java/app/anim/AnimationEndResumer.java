/*
 * The listener that awaitTranslation attaches. Only the end callback acts: it resumes the waiting
 * coroutine with Unit, and start and repeat do nothing.
 */
package app.anim;

import android.view.animation.Animation;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Animation listener that resumes a coroutine when an animation completes.
 */
public final class AnimationEndResumer implements Animation.AnimationListener {
    public final CancellableContinuation<Unit> continuation;

    public AnimationEndResumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // isActive is false once the continuation has been resumed or cancelled. A late end
        // callback after cancellation therefore does not resume it a second time.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
