/*
 * Coroutine body that waits 30 seconds and then queues the splash image URL for download through
 * DownloadTaskManager. It is a suspend state machine: state 0 starts the delay and state 1 resumes
 * after it. invoke builds a fresh instance before running it. SplashScreenController.processItem
 * launches it on the IO dispatcher when an item's cached file is missing.
 */
package app.splash;

import app.banner.SplashScreen;
import app.download5.DownloadSource;
import app.download5.DownloadTaskManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class SplashDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay and 1 after it; any other value is rejected.
     */
    public int state;
    public final SplashScreen splashScreen;

    public SplashDelayCoroutine(SplashScreen splashScreen, Continuation<? super SplashDelayCoroutine> completion) {
        super(2, (Continuation) completion);
        this.splashScreen = splashScreen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call makes a new instance for the same splash item, so separate launches share no
        // state.
        return (Continuation<Unit>) (Continuation) new SplashDelayCoroutine(splashScreen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object objVal) {
        return ((SplashDelayCoroutine) (Object) create((CoroutineScope) value, (Continuation) objVal)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(value);
                this.state = 1;
                // State is set to 1 before delaying, so when the delay completes and invokeSuspend
                // is called again, it continues in case 1 instead of restarting the wait.
                if (DelayKt.delay(30000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                // Reached only when the state holds a value other than 0 or 1.
                throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca").substring(45, 47).concat(("ll to 'resume' before 'invoke' with coroutineca").substring(0, 45)));
        }
        DownloadTaskManager downloadTaskManager = DownloadTaskManager.INSTANCE;
        String imgUrl = splashScreen.getImgUrl();
        String substring = ("lash_screensp").substring(0, 11);
        String stringCat = (("lash_screensp").substring(11, 13)).concat(substring);
        // The source is tagged with the literal whose last two characters are moved to the front,
        // and the second argument is true.
        downloadTaskManager.addSource(new DownloadSource(imgUrl, stringCat), true);
        return Unit.INSTANCE;
    }
}
