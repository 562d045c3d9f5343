/*
 * Counts a FakeCallController's remainingSeconds down by one each second, as a resumable suspend
 * lambda. On the first run it takes remainingSeconds as the loop total. It then alternates a
 * one-second delay with a decrement, logging the new value and setting the controller's
 * finishEvent to true when the count reaches zero. The loop state is saved in fields before each
 * delay, so every resume continues the same pass instead of starting over.
 */
package app.call8;

import app.config13.Logger2;
import app.flags.StringAppender;
import app.logs.ComboLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class CountDownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the controller captured at construction; create hands it on, so each fresh instance
     * counts down the same controller.
     */
    public final FakeCallController owner;

    /**
     * This is the resume point: 0 for a fresh start and 1 after a delay; any other value is
     * rejected.
     */
    public int label;
    /**
     * These fields are saved copies of the locals controller, total and index, written before each
     * delay and restored on resume at label 1.
     */
    public FakeCallController controller;
    public int total;
    public int index;

    public CountDownCoroutine(FakeCallController fakeCallController, Continuation<? super CountDownCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = fakeCallController;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountDownCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountDownCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;

        FakeCallController controller;
        int i;
        int total;

        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an invalid resume and throws
                // IllegalStateException.
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            i = this.index;
            total = this.total;
            controller = this.controller;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            controller = this.owner;
            // The total is fixed at the start. With remainingSeconds at 3, the loop runs three
            // passes, ends at 0 and fires finishEvent; a later change to remainingSeconds does not
            // change the number of passes.
            total = controller.remainingSeconds;
            i = 0;
            // Zero or a negative count ends at once, with no delay and without setting
            // finishEvent.
            if (i >= total) {
                return Unit.INSTANCE;
            }
            // Store state so the loop can resume after the delay
            this.controller = controller;
            this.total = total;
            this.index = i;
            this.label = 1;
            // If delay returns without suspending, control falls straight into the loop; otherwise
            // the coroutine returns and later resumes at label 1.
            if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        do {
            // The decrement comes after each delay, so the first one happens one second after the
            // start.
            controller.remainingSeconds--;
            String logTag = Logger2.logTag;

            String prefix = "keCallViewModelFa".substring(0, 15);
            String tag = "keCallViewModelFa".substring(15, 17).concat(prefix);

            StringBuilder sb = new StringBuilder();
            StringAppender.appendMessage("artCountDown st", 13, 15, "artCountDown st".substring(0, 13), sb);
            ComboLogger.appendCount(sb, controller.remainingSeconds, tag);
            // finishEvent fires only when the count lands exactly on zero.
            if (controller.remainingSeconds == 0) {
                Boolean finished = Boolean.TRUE;
                controller.finishEvent.setValue(finished);
            }
            // The index is incremented and then compared with total. For example, with total 2, i
            // becomes 1 and then 2, and the coroutine returns on the second pass.
            if (++i >= total) {
                return Unit.INSTANCE;
            }
            this.controller = controller;
            this.total = total;
            this.index = i;
            this.label = 1;
        } while (DelayKt.delay(1000L, this) != coroutine_suspended);
        return coroutine_suspended;
    }
}
