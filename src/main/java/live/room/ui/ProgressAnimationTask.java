/*
 * Coroutine state machine that animates the wish-gift progress over the gift model's interval.
 * Each step adds 50 to the owner's elapsed progress and converts it to a percentage of
 * intervalSecond times 1000. It then switches to the main dispatcher through ProgressUpdateTask to
 * draw that percentage, and waits 50 ms. Once the percentage reaches 100, it resets the owner's
 * progress to zero, sets followGiftPending and cancels countdownJob. The state field records where
 * a suspended run resumes.
 */
package live.room.ui;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jalsazo.camvideo.live.lib_commons.model.WishGiftModel;

public final class ProgressAnimationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The percentage is saved across the main-thread update so the 100 check can run after
     * resuming.
     */
    public float progress;
    /**
     * Resume point: 0 on the first run, 1 after the UI update, and 2 after a delay. Any other
     * value throws.
     */
    public int state;
    /**
     * The controller is saved across the UI-update suspension and cleared before each delay.
     */
    public WishGiftBtnController holder;
    /**
     * Controller whose progress, model, progress view and countdown job this loop reads and
     * writes.
     */
    public final WishGiftBtnController owner;

    public ProgressAnimationTask(WishGiftBtnController wishGiftBtnController, Continuation<? super ProgressAnimationTask> continuation) {
        super(2, (Continuation) continuation);
        this.owner = wishGiftBtnController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressAnimationTask(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressAnimationTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        WishGiftBtnController controller;
        updateLoop:
        {
            if (state != 0) {
                if (state == 1) {
                    float percent = this.progress;
                    controller = this.holder;
                    ResultKt.throwOnFailure($result);
                    // On resuming after the UI update, a value of 100 or more leaves the block and
                    // falls through to the reset below. Otherwise the loop waits 50 ms before the
                    // next step.
                    if (percent >= 100.0F) {
                        break updateLoop;
                    }
                    this.holder = null;
                    this.state = 2;
                    if (DelayKt.delay(50L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    // Only 0, 1 and 2 are valid resume points.
                    if (state != 2) {
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
                    ResultKt.throwOnFailure($result);
                }
            } else {
                ResultKt.throwOnFailure($result);
            }
            // Adds 50 ms per step and pushes the percentage to the progress view until it reaches 100.
            while (true) {
                controller = owner;
                // progress counts elapsed milliseconds, so adding 50 matches the 50 ms delay per
                // step.
                controller.progress += (float) 50L;
                WishGiftModel wishGiftModel = controller.wishGiftModel;
                // With no model, the step only waits, while progress keeps growing.
                if (wishGiftModel != null) {
                    // Example: intervalSecond 3 gives 3000 ms. After 40 steps, progress is 2000
                    // and the percentage is 2000*100/3000, about 66.7. Step 60 gives exactly 100
                    // and ends the loop. An interval of zero divides to infinity in float math,
                    // which also ends the loop.
                    long intervalMillis = wishGiftModel.getIntervalSecond() * 1000;
                    float percent = controller.progress * 100 / intervalMillis;
                    MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
                    ProgressUpdateTask updateTask = new ProgressUpdateTask(controller, percent, null);
                    this.holder = controller;
                    this.progress = percent;
                    this.state = 1;
                    // The view update runs on the main dispatcher, and this coroutine suspends
                    // until it finishes. The state is saved first, so resumption lands in case 1.
                    if (BuildersKt.withContext(dispatcher, updateTask, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    // This check covers the path where withContext returned without suspending.
                    if (percent >= 100.0F) {
                        break;
                    }
                }
                this.holder = null;
                this.state = 2;
                if (DelayKt.delay(50L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // The reset lets a later run start from zero elapsed time.
        controller.progress = 0.0F;
        controller.followGiftPending = true;
        Job job = controller.countdownJob;
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
