/*
 * Starts five kinds of notification work, each as a suspend function that switches to the
 * immediate main dispatcher with withContext and returns whatever its builder produces. Each
 * method pairs with its own continuation class: on first entry it creates one, and when that
 * continuation resumes it calls back into the same method with the top bit of label set. The
 * method clears the bit, finds label 1, and returns the stored result instead of building again.
 * pendingIntent and callConfig are read only on first entry, inside the lambda given to
 * withContext.
 */
package app.notification2;

import android.app.PendingIntent;

import call.model.CallConfig;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Runs each notification task on the immediate main dispatcher.
 */
public final class PaymentFlows {
    /**
     * Shared instance; the class keeps no per-instance state, so calls through it share nothing.
     */
    public static final PaymentFlows Instance = new PaymentFlows();

    public final Object startPurchase (PendingIntent pendingIntent, Continuation $completion, CallConfig callConfig) {
        PurchaseContinuation continuation;
        // A continuation of this method's own type is reused only when the top bit of its label is
        // set, which marks a resume into this method. Any other continuation, including one of the
        // same type without the bit, is wrapped in a new one so the caller's state is not
        // overwritten.
        if ($completion instanceof PurchaseContinuation) {
            continuation = (PurchaseContinuation) $completion;
            int i = continuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                // Subtracting Integer.MIN_VALUE clears the top bit; a label of MIN_VALUE + 1
                // becomes 1, which selects the resume branch.
                continuation.label = i - Integer.MIN_VALUE;
            } else {
                continuation = new PurchaseContinuation(this, /* completion= */ $completion);
            }
        } else {
            continuation = new PurchaseContinuation(this, /* completion= */ $completion);
        }

        // result is null on first entry and holds the withContext value after a resume.
        Object $result = continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Dispatchers.Main.immediate runs the block in place when already on the main
                // thread and dispatches to it otherwise.
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
                // The label is set before the call so that a suspension resumes at case 1.
                continuation.label = 1;
                $result = BuildersKt.withContext(
                    dispatcher,
                    (scope, cont) -> new CallNotifier(pendingIntent, callConfig).notification(cont),
                    continuation
                );
                // Returning the marker passes the suspension up to the caller; the value arrives
                // later through the continuation.
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // A failed withContext result is rethrown here instead of being returned.
                ResultKt.throwOnFailure($result);
                break;
            // A label other than 0 or 1 means the state was resumed without a matching suspension.
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        // The value is whatever notification() produced; its type is not checked here.
        return $result;
    }

    /**
     * Same flow as startPurchase, with BellNotifier building the result and RechargeContinuation
     * re-entering on resume.
     */
    public final Object startRecharge (PendingIntent pendingIntent, Continuation $completion, CallConfig callConfig) {
        RechargeContinuation continuation;
        if ($completion instanceof RechargeContinuation) {
            continuation = (RechargeContinuation) $completion;
            int i = continuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                continuation.label = i - Integer.MIN_VALUE;
            } else {
                continuation = new RechargeContinuation(this, /* completion= */ $completion);
            }
        } else {
            continuation = new RechargeContinuation(this, /* completion= */ $completion);
        }

        Object $result = continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
                continuation.label = 1;
                // The builder is created inside the lambda, so construction happens on the main
                // dispatcher after the switch, not on the caller's thread.
                $result = BuildersKt.withContext(
                    dispatcher,
                    (scope, cont) -> new BellNotifier(pendingIntent, callConfig).notification(cont),
                    continuation
                );
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        return $result;
    }

    /**
     * Same flow, with CompactNotificationBuilder.build producing the result and
     * CoinQueryContinuation re-entering on resume.
     */
    public final Object startCoinQuery (PendingIntent pendingIntent, Continuation $completion, CallConfig callConfig) {
        CoinQueryContinuation continuation;
        if ($completion instanceof CoinQueryContinuation) {
            continuation = (CoinQueryContinuation) $completion;
            int i = continuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                continuation.label = i - Integer.MIN_VALUE;
            } else {
                continuation = new CoinQueryContinuation(this, /* completion= */ $completion);
            }
        } else {
            continuation = new CoinQueryContinuation(this, /* completion= */ $completion);
        }

        // After a resume, result holds the value stored by CoinQueryContinuation.invokeSuspend.
        Object $result = continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
                continuation.label = 1;
                $result = BuildersKt.withContext(
                    dispatcher,
                    (scope, cont) -> new CompactNotificationBuilder(pendingIntent, callConfig).build(cont),
                    continuation
                );
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        return $result;
    }

    /**
     * Same flow, with CallNotificationFactory.create producing the result and AnswerContinuation
     * re-entering on resume.
     */
    public final Object startAnswer (PendingIntent pendingIntent, Continuation $completion, CallConfig callConfig) {
        AnswerContinuation continuation;
        if ($completion instanceof AnswerContinuation) {
            continuation = (AnswerContinuation) $completion;
            int i = continuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                continuation.label = i - Integer.MIN_VALUE;
            } else {
                continuation = new AnswerContinuation(this, /* completion= */ $completion);
            }
        } else {
            continuation = new AnswerContinuation(this, /* completion= */ $completion);
        }

        Object $result = continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
                continuation.label = 1;
                $result = BuildersKt.withContext(
                    dispatcher,
                    (scope, cont) -> new CallNotificationFactory(pendingIntent, callConfig).create(cont),
                    continuation
                );
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        return $result;
    }

    /**
     * Same flow, with BigNotificationBuilder.build producing the result and BillContinuation
     * re-entering on resume.
     */
    public final Object startBill (PendingIntent pendingIntent, Continuation $completion, CallConfig callConfig) {
        BillContinuation continuation;
        if ($completion instanceof BillContinuation) {
            continuation = (BillContinuation) $completion;
            int i = continuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                continuation.label = i - Integer.MIN_VALUE;
            } else {
                continuation = new BillContinuation(this, /* completion= */ $completion);
            }
        } else {
            continuation = new BillContinuation(this, /* completion= */ $completion);
        }

        Object $result = continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
                continuation.label = 1;
                $result = BuildersKt.withContext(
                    dispatcher,
                    (scope, cont) -> new BigNotificationBuilder(pendingIntent, callConfig).build(cont),
                    continuation
                );
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        return $result;
    }

}
