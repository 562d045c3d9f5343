/*
 * Coroutine that starts the pay fragment's countdown. It reads the duration in seconds from the
 * call state, logs it, subtracts three and waits three seconds. It then replaces the fragment's
 * progressAnimator with a linear ValueAnimator that counts from the remaining seconds down to 0.
 * TextUpdateListener receives each animated value, and CountdownEndListener runs when the
 * animation ends. remainingSeconds carries the duration across the suspension, because locals are
 * lost when invokeSuspend returns.
 */
package app.call.component;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.config13.Logger2;

import app.flags.StringAppender;

import app.finish.CallState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import app.animation.TextUpdateListener;

public final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Seconds left after the three-second adjustment. It is saved before the delay and read back
     * when the coroutine resumes at label 1.
     */
    public int remainingSeconds;
    public final VideoCallPayFragment owner;

    public CountdownCoroutine(VideoCallPayFragment fragment, Continuation<? super CountdownCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CountdownCoroutine(owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CountdownCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        VideoCallPayFragment owner = this.owner;
        int duration;
        if (label != 0) {
            if (label != 1) {
                String tail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(tail);
                throw new IllegalStateException(message);
            }
            // Resumed after the delay, the duration comes from the saved field.
            duration = this.remainingSeconds;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CallState callState = owner.getCallState();
            if (callState != null) {
                // The duration is taken from the call state's errorCode field; with no call state
                // it is 0.
                duration = callState.errorCode;
            } else {
                duration = 0;
            }
            String tag = Logger2.defaultTag;
            StringBuilder sb = new StringBuilder();
            StringAppender.appendParts("ideo duration :  v", 16, 18, "ideo duration :  v".substring(0, 16), sb);
            String message = sb.append(duration).toString();
            Logger2.logInfo(owner.getLogTag(), message);

            // The countdown starts three seconds later, so it runs three seconds shorter
            duration -= 3;
            // Clamps at zero. For example, a duration of 2 becomes -1 and then 0, which gives a
            // zero-length animation.
            if (duration < 0) {
                duration = 0;
            }
            this.remainingSeconds = duration;
            this.label = 1;
            if (DelayKt.delay(3000L, this) == suspended) {
                return suspended;
            }
        }

        // Cancels any earlier countdown so that it stops before the field is replaced with the new
        // animator.
        ValueAnimator progressAnimator = owner.progressAnimator;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        // Counts integers down from duration to 0; for example, 27 yields 27, 26, and so on down
        // to 0.
        ValueAnimator animator = ValueAnimator.ofInt(duration, 0);
        owner.progressAnimator = animator;
        if (animator != null) {
            animator.addUpdateListener(new TextUpdateListener(owner, 2));
        }

        Animator endAnimator = owner.progressAnimator;
        if (endAnimator != null) {
            endAnimator.addListener(new CountdownEndListener(owner));
        }

        // Each step re-reads owner.progressAnimator rather than the local, so every call applies
        // to whatever animator the field holds at that moment.
        animator = owner.progressAnimator;
        if (animator != null) {
            animator.setInterpolator(new LinearInterpolator());
        }

        animator = owner.progressAnimator;
        if (animator != null) {
            // Gives each counted second 1000 ms: 27 becomes 27000 ms, so under the linear
            // interpolator each integer step lasts about a second.
            animator.setDuration(duration * 1000L);
        }

        animator = owner.progressAnimator;
        if (animator != null) {
            animator.start();
        }

        return Unit.INSTANCE;
    }
}
