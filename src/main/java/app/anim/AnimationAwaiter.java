/*
 * Lets a coroutine wait for view animations. Each method wraps the caller's continuation in a
 * cancellable one and attaches a listener that resumes it. It then starts the animation and
 * returns COROUTINE_SUSPENDED, or returns Unit if the continuation already holds a result.
 * awaitAnimator listens with an AnimatorListenerAdapter; awaitTranslation uses an
 * AnimationEndResumer.
 */
package app.anim;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.TranslateAnimation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Helpers that adapt Android animation APIs to Kotlin coroutines.
 */
public final class AnimationAwaiter {

     
    /**
     * Suspends until the provided [ViewPropertyAnimator] finishes or is cancelled.
     */
    public static final Object awaitAnimator(final ViewPropertyAnimator viewPropertyAnimator, Continuation<? super Unit> continuation) {
        final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // initCancellability ties this continuation to the caller's Job, so cancelling the caller
        // also ends the wait.
        cancellableContinuationImpl.initCancellability();
        // Cancel and end both resume with Unit, so a cancelled animation lets the caller go on
        // just as a finished one does. An Animator reports end after cancel, and the isActive
        // check stops that second callback from resuming twice.
        viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter
            public void onAnimationCancel(Animator animation) {
                CancellableContinuation<Unit> cancellableContinuation = cancellableContinuationImpl;
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(Unit.INSTANCE);
                }
            }

            @Override // android.animation.AnimatorListenerAdapter
            public void onAnimationEnd(Animator animation) {
                CancellableContinuation<Unit> cancellableContinuation = cancellableContinuationImpl;
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(Unit.INSTANCE);
                }   
            }
        });
        // The listener is set before start, so an immediate end callback can't be missed.
        viewPropertyAnimator.start();
        // getResult gives COROUTINE_SUSPENDED while no listener has resumed yet. That marker is
        // returned so the caller suspends until the animation finishes.
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

     
    /**
     * Starts the [TranslateAnimation] on the view and suspends until it ends.
     */
    public static final Object awaitTranslation(View view, TranslateAnimation translateAnimation, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        AnimationEndResumer animationEndResumer = new AnimationEndResumer(cancellableContinuationImpl);
        // Any running animation is cleared and the view is forced to VISIBLE before the
        // translation starts. The listener is attached before startAnimation so the end callback
        // always reaches the continuation.
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        translateAnimation.setAnimationListener(animationEndResumer);
        view.startAnimation(translateAnimation);
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
