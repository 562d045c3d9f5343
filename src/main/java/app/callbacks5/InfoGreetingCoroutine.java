package app.callbacks5;

/**
 * Coroutine body with no suspension points: it runs to completion on first resume and never
 * returns the suspended marker.
 */
public final class InfoGreetingCoroutine extends coroutinesupport.SuspendLambda implements functions.Function2<coroutines.CoroutineScope, continuations.Continuation<? super kotlinbase.Unit>, java.lang.Object> {
    public final app.live.user.UserInfoActivity presenter;

    public InfoGreetingCoroutine(app.live.user.UserInfoActivity presenter, continuations.Continuation<? super app.callbacks5.InfoGreetingCoroutine> completion) {
        super(2, (continuations.Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final continuations.Continuation<kotlinbase.Unit> create(java.lang.Object value, continuations.Continuation<?> completion) {
        // Each invocation gets a fresh instance bound to the same presenter, as the coroutine
        // machinery expects.
        continuations.Continuation<kotlinbase.Unit> created = (continuations.Continuation<kotlinbase.Unit>) (continuations.Continuation) new app.callbacks5.InfoGreetingCoroutine(this.presenter, (continuations.Continuation) completion);
        return created;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        return ((app.callbacks5.InfoGreetingCoroutine) (java.lang.Object) create((coroutines.CoroutineScope) scope, (continuations.Continuation) completion)).invokeSuspend(kotlinbase.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in on resume before doing work.
        kotlinbase.ResultKt.throwOnFailure($result);
        // Opens the VIP or pay flow for the greeting scene, targeting the profile's user id.
        app.gift7.PayLauncher.showVipOrPay(this.presenter, "2", jalsazo.camvideo.live.lib_commons.model.pay.EventScene.InfoGreeting, this.presenter.userId);
        return kotlinbase.Unit.INSTANCE;
    }
}
