/*
 * Coroutine body that opens the recharge flow from the user info screen for the greeting scene,
 * tagged with the shown user's id. It follows the suspend-lambda pattern: invoke builds a fresh
 * copy through create and runs its invokeSuspend, which finishes in one step without suspending.
 */
package app.callbacks5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InfoGreetingCoroutine extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    public final app.live.user.UserInfoActivity presenter;

    public InfoGreetingCoroutine(app.live.user.UserInfoActivity presenter, Continuation<? super app.callbacks5.InfoGreetingCoroutine> completion) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, (Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object value, Continuation<?> completion) {
        // Each start gets its own instance bound to the same activity, so separate runs share no
        // step state.
        Continuation<Unit> created = (Continuation<Unit>) (Continuation) new app.callbacks5.InfoGreetingCoroutine(this.presenter, (Continuation) completion);
        return created;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        return ((app.callbacks5.InfoGreetingCoroutine) (java.lang.Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any recharge work is done.
        ResultKt.throwOnFailure($result);
        app.gift7.PayLauncher.INSTANCE.startRecharge(this.presenter, "2", jalsazo.camvideo.live.lib_commons.model.pay.EventScene.InfoGreeting, this.presenter.userId);
        return Unit.INSTANCE;
    }
}
