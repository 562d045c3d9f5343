/*
 * Singleton that records whether the app is in the foreground and registers itself with
 * LifecycleState when the class initializes. On a change to foreground it zeroes the retry
 * counters and launches ErrorListener on the IO dispatcher. ErrorListener calls resumeConnect,
 * which takes the mutex and resumes any still-active pendingResume continuation. resumeConnect is
 * a suspend function written out by hand: its locals and resume point live in a
 * ConnectResumeContinuation, and re-entry is marked by the sign bit of that object's label.
 */
package app.connect;

import app.flags.StringAppender;

import app.filter.AppLog;
import app.filter.LifecycleState;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.random.Random;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Resumes a pending connect when the app returns to the foreground.
 *
 * Implements [LifecycleState.LifecycleListener] so it is told about foreground changes.
 */
public final class ConnectManager implements LifecycleState.LifecycleListener {

    /**
     * Created before the static block runs, so this same instance is the one added to the
     * listeners.
     */
    public static final ConnectManager INSTANCE = new ConnectManager();

    // App lifecycle
    public static boolean foreground = true;

    // Retry config
    public static int retryCount = 0;
    /**
     * ResumeConnectTask reads this as its delay before calling resumeConnect.
     */
    public static long backoffMillis = 0L;

    /**
     * Drawn once when the class loads, from 800 up to but not including 1600, and fixed for the
     * rest of the process.
     */
    public static final long jitterMillis = Random.Default.nextLong(800, 1_600);
    /**
     * Created unlocked. It serializes resumeConnect's read, resume and clear of pendingResume.
     */
    public static final Mutex lock = MutexKt.Mutex(false);
    /**
     * Resumed at most once by resumeConnect and then set to null.
     */
    public static CancellableContinuation<? super Integer> pendingResume;

    static {
        // The listener is added only when this class initializes, so it receives no callbacks
        // before the class is first used.
        LifecycleState.listeners.add(INSTANCE);
    }

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSlice("Foreground on", 11, 13, "Foreground on".substring(0, 11), builder);
        AppLog.logError("DefaultConnectStrategy", builder.append(isForeground).toString());
        // The flag is stored on every change, but only a change to foreground starts a reconnect.
        foreground = isForeground;
        if (isForeground) {
            resetAndReconnect();
        }
    }

    /**
     * The counters are zeroed before the launch, so a ResumeConnectTask that starts later waits a
     * delay of 0. The launched job is not awaited and this method returns at once.
     */
    public static void resetAndReconnect() {
        retryCount = 0;
        backoffMillis = 0;

        // The scope is built fresh on the IO dispatcher, so the job is not tied to the caller's
        // lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorListener(null));
    }

    /**
     * When completion is a ConnectResumeContinuation whose label has the sign bit set, this is a
     * resume, so the bit is removed and that object is reused. For example, a label of 1 plus
     * MIN_VALUE becomes 1. Otherwise completion is wrapped in a new ConnectResumeContinuation that
     * starts at label 0.
     */
    public static final Object resumeConnect(ConnectManager manager, Continuation completion) {
        try {
            ConnectResumeContinuation continuation;
            label41:
            {
                if (completion instanceof ConnectResumeContinuation) {
                    continuation = (ConnectResumeContinuation) completion;
                    if ((continuation.label & Integer.MIN_VALUE) != 0) {
                        continuation.label -= Integer.MIN_VALUE;
                        break label41;
                    }
                }

                continuation = new ConnectResumeContinuation(manager, completion);
            }

            Object result = continuation.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = continuation.label;
            int count;
            Mutex m;
            // Label 1 means the mutex wait finished, so count and the mutex are restored from the
            // continuation.
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
                }

                count = continuation.count;
                m = continuation.lock;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                Mutex mutex = lock; // mutex.withLock
                continuation.lock = mutex;
                continuation.count = 0;
                continuation.label = 1;
                // If lock suspends, this returns suspended. The continuation's invokeSuspend later
                // calls back in with label 1.
                if (mutex.lock(null, continuation) == suspended) {
                    return suspended;
                }
                m = mutex;
                count = 0;
            }

            try {
                try {
                    // Only a continuation that is still active and not completed is resumed, and
                    // it always receives 0, because count is set to 0 on the only path that stores
                    // it.
                    if (pendingResume != null && pendingResume.isActive() && !pendingResume.isCompleted()) {
                        AppLog.logDebug("De" + "faultConnectStrategy",
                                "sa" + "feResumeConnect");
                        Continuation cont = pendingResume;

                        if (cont != null) {
                            cont.resumeWith(count);
                        }

                        // Cleared after resuming, so a second call finds nothing to resume.
                        pendingResume = null;
                    }
                } catch (Exception e) {
                    // Exceptions from the resume are logged and not rethrown, and the mutex is
                    // still released below.
                    AppLog.logErrorWithCause("De" + "faultConnectStrategy",
                            "re" + "set resume exception", e);
                }
            } finally {
                // Releases the mutex on every path, including when the logging itself throws.
                m.unlock((Object) null);
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows whatever was thrown, as the same object.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and
        // callers need not declare checked exceptions.
        throw (T) thrown;
    }

    /**
     * Coroutine body launched by resetAndReconnect that only calls resumeConnect. Label 0 means
     * not started and 1 means resumed after resumeConnect suspended.
     */
    private static final class ErrorListener extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;

        ErrorListener(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return (Continuation) (new ErrorListener(completion));
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((ErrorListener) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    ConnectManager manager = ConnectManager.INSTANCE;
                    this.label = 1;
                    // resumeConnect may finish without suspending, in which case this coroutine
                    // completes in the same call.
                    if (ConnectManager.resumeConnect(manager, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }

            return Unit.INSTANCE;
        }
    }
}
