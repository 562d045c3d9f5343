/*
 * A suspend body that, when started, switches to Dispatchers.IO and runs GuideInfoLoader for the
 * owning BannerController. The caller suspends until that block finishes, then the body returns
 * Unit. It follows the usual SuspendLambda pattern: state 0 is the first entry, and state 1 is the
 * resume after withContext.
 */
package aftercall.signin;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;

/** Runs the banner controller's background work on the IO dispatcher. */
public final class BannerLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BannerController owner;
    /**
     * 0 before the first run and 1 once withContext has been entered. Any other value means the
     * body was resumed incorrectly.
     */
    public int state;

    public BannerLoader(BannerController owner, Continuation<? super BannerLoader> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance, so state always starts at 0.
        return (Continuation<Unit>) (Continuation) new BannerLoader(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BannerLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Reached only if invokeSuspend runs with a state other than 0 or 1.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The state is set to 1 before the call that may suspend, so that the resume takes the
            // first branch instead of starting the work again.
            this.state = 1;
            BannerController bannerController = this.owner;
            // Suspends here if the IO block has not finished yet. A failure in that block is
            // rethrown on resume by throwOnFailure.
            if (BuildersKt.withContext(Dispatchers.getIO(), new GuideInfoLoader(bannerController), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
