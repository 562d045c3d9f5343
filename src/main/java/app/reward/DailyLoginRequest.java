/*
 * One-shot coroutine body that shows a live tip on the activity it was built with; DailyLoginTask
 * runs it on the main dispatcher through withContext and waits for it. It does not suspend and
 * always ends with Unit.
 */
package app.reward;

import app.dialog4.GuideDialogHelper;
import app.main.activity.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DailyLoginRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;

    public DailyLoginRequest(MainActivity mainActivity, Continuation<? super DailyLoginRequest> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DailyLoginRequest(this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The receiver argument is ignored; create copies only the captured activity into the new
        // instance that actually runs.
        return ((DailyLoginRequest) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = "ily_loginda";
        // The key handed to showLiveTip is assembled from two substrings of one literal, and the
        // false flag is passed through unchanged.
        GuideDialogHelper.showLiveTip(this.$activity, str.substring(11 - (2 % 11), 11) + str.substring(0, 11 - (2 % 11)), false);
        return Unit.INSTANCE;
    }
}
