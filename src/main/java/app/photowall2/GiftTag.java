/*
 * Coroutine body that reveals the user content with a fade. It sets the fragment's fadeAnimator
 * duration from the captured flag, logs one analytics event, starts the animator, and waits for
 * the animator's duration. Only then does it call setUserVisible(true). The click listeners launch
 * it with true. The state field separates the first run (0) from the resume after the wait (1).
 */
package app.photowall2;

import app.analytics4.EventLogger;
import app.strings.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class GiftTag extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * True gives a 200 ms fade; false gives 0 ms, so the fade has no length.
     */
    public final boolean $active;
    public int state;
    public final PhotoWallFragment2 this$0;

    public GiftTag(boolean bl, PhotoWallFragment2 photoWallFragment2, Continuation<? super GiftTag> completion) {
        super(2, (Continuation) completion);
        this.$active = bl;
        this.this$0 = photoWallFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy keeps the same flag and fragment, so a restarted coroutine behaves the same.
        return (Continuation<Unit>) (Continuation) new GiftTag(this.$active, this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GiftTag) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            // A failure such as cancellation during the wait is rethrown here, so setUserVisible
            // is skipped.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            if (this.$active) {
                this.this$0.fadeAnimator.setDuration(200L);
            } else {
                this.this$0.fadeAnimator.setDuration(0L);
            }
            EventLogger logBuilder = new EventLogger(StringDecoder.decode("tch_pagema"));
            EventLogger.putParams("ent_actionev", logBuilder, "tch_btma".substring(6, 8) + "tch_btma".substring(0, 6), "gta", "faultde".substring(5, 7) + "faultde".substring(0, 5));
            EventLogger.sendDefault$default(logBuilder, false, 3);
            this.this$0.fadeAnimator.start();
            // Read back from the animator, so the wait matches the duration just set. That is 200
            // ms when active. Otherwise it is 0 ms, for which delay returns without suspending and
            // the visibility change follows at once.
            long l = this.this$0.fadeAnimator.getDuration();
            this.state = 1;
            if (DelayKt.delay(l, this) == object2) {
                return object2;
            }
        }
        int initialPage = PhotoWallFragment2.INITIAL_PAGE;
        this.this$0.setUserVisible(true);
        return Unit.INSTANCE;
    }
}
