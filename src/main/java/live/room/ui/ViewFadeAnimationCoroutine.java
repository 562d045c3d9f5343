/*
 * Coroutine that makes a view visible, waits for its layout, plays an enter animation, waits, then
 * plays an exit animation. The animators come from the result of the config's getScreenWidth().
 * label records progress: 1 after layout, 2 after entering, 3 after the hold and 4 after exiting.
 * The labeled blocks afterEnter and afterHold let a resume jump straight to the next step.
 */
package live.room.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.anim.AnimationAwaiter;
import app.config13.Logger2;
import app.config13.ViewLayoutUtil;
import app.flags.StringAppender;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

public final class ViewFadeAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final View view;
    public final Function0<Unit> onStart;
    /**
     * Supplies both the animator factory and the three step durations.
     */
    public final FloatAnimController config;

    public ViewFadeAnimationCoroutine(View view, Function0<Unit> function0, FloatAnimController floatAnimController, Continuation<? super ViewFadeAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.view = view;
        this.onStart = function0;
        this.config = floatAnimController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Function0<Unit> onStart = this.onStart;
        FloatAnimController config = this.config;
        return (Continuation<Unit>) (Continuation) new ViewFadeAnimationCoroutine(this.view, onStart, config, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewFadeAnimationCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Steps: wait for the view, animate in, hold, animate out.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FloatAnimController config = this.config;
        View view = this.view;
        afterHold: {
            afterEnter: {
                // Resume dispatch: label 1 falls through to the enter animation, 2 breaks to the
                // hold, 3 breaks to the exit, 4 finishes, and any other value throws.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                            .concat(head);
                                    throw new IllegalStateException(message);
                                }
                                ResultKt.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            ResultKt.throwOnFailure(obj);
                            break afterHold;
                        }
                        ResultKt.throwOnFailure(obj);
                        break afterEnter;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // The log tag is built by moving the last two characters of the literal to the
                    // front.
                    String tagHead = "omFloatScreenControllerRo".substring(0, 23);
                    String tag = "omFloatScreenControllerRo".substring(23, 25).concat(tagHead);
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendRotated("art animating st", 14, 16, "art animating st".substring(0, 14), builder);
                    Logger2.log(tag, builder.append(view.getClass().getSimpleName()).toString());
                    // onStart runs before the visibility change and before any suspension.
                    onStart.invoke();
                    // A view with GONE visibility is not laid out, so it is made visible before
                    // the wait for layout.
                    view.setVisibility(View.VISIBLE);
                    this.label = 1;
                    if (ViewLayoutUtil.awaitLayout(view, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // All three durations come from config's queueLimit, so changing them there changes
                // the whole sequence timing.
                ViewPropertyAnimator animator = config.getScreenWidth().enterAnimator((long) config.queueLimit.getTerminalTime(), view);
                // Each label is stored before its suspending call, so a resume continues with the
                // step after it.
                this.label = 2;
                if (AnimationAwaiter.awaitAnimator(animator, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            long holdDuration = (long) config.queueLimit.getOpTimestamp();
            this.label = 3;
            // The view rests between the two animations for holdDuration milliseconds.
            if (DelayKt.delay(holdDuration, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The exit animator is awaited too, so the coroutine completes only after the view has
        // finished leaving.
        ViewPropertyAnimator animator = config.getScreenWidth().exitAnimator((long) config.queueLimit.getItemTimeExpire(), view);
        this.label = 4;
        if (AnimationAwaiter.awaitAnimator(animator, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
