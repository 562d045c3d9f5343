package aftercall.signin;

import continuations.Continuation2;

import core.ResultKt;
import core.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.IoDispatcher;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

/** Runs the banner controller's background work on the IO dispatcher. */
public final class BannerLoader extends SuspendLambda implements Function2 {

    public final BannerController owner;
    public int state;

    public BannerLoader(BannerController owner, Continuation2<? super BannerLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new BannerLoader(this.owner, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BannerLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // State 0 starts the IO work and state 1 means it has returned. Any other value is a
        // resume without an invoke and throws.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The state is set before withContext so that resuming after suspension skips straight
            // to completion.
            this.state = 1;
            BannerController bannerController = this.owner;
            // The fetch runs inside withContext on the IO dispatcher, so the caller's thread is
            // never blocked. This coroutine finishes only after the fetcher returns.
            if (CoroutineLauncher.withContext(IoDispatcher.dispatcher, new BannerInfoFetcher(bannerController, null), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
