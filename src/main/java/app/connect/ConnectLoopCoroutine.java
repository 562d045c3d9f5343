/*
 * Runs a repeating connect cycle for one WebSocketSession. It parks a cancellable continuation in
 * the session's connectWaiter until something resumes it, then runs WebSocketSession.connectLoop.
 * It passes the ConnectResult to the session's awaitWaiter if that waiter's job is still active,
 * then parks again. The cycle stops once the session's closing flag is set. The state field is 0
 * before the first wait, 1 while parked on connectWaiter and 2 while inside connectLoop.
 */
package app.connect;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.JobKt;

public final class ConnectLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int state;

    public ConnectLoopCoroutine(WebSocketSession obj, Continuation cont) {
        super(2, cont);
        this.owner = obj;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new ConnectLoopCoroutine(this.owner, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectLoopCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = input;

        label68: {
            switch(this.state) {
                case 0:
                    ResultKt.throwOnFailure(input);
                    // Checked before the first wait, so a session already closing never parks a
                    // waiter.
                    if (this.owner.closing) {
                        return Unit.INSTANCE;
                    }

                    // wait until a connect is requested
                    WebSocketSession session = this.owner;
                    this.state = 1;
                    // Resume mode 1 makes the wait cancellable, and initCancellability ties it to
                    // this coroutine's job, so cancelling the job also ends the wait. getResult
                    // returns suspended unless the waiter has already completed.
                    CancellableContinuationImpl<Integer> waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
                    waiter.initCancellability();
                    // Whatever resumes connectWaiter wakes this loop. The Integer it carries is
                    // never read; only its failure is checked.
                    session.connectWaiter = waiter;
                    if (waiter.getResult() == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(input);
                    // Woken from connectWaiter. The value is ignored and execution goes on to run
                    // connectLoop.
                    break;
                case 2:
                    ResultKt.throwOnFailure(input);
                    // Input here is the ConnectResult from a connectLoop call that had suspended.
                    break label68;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }

            this.state = 2;
            // connectLoop may return its result directly, in which case the loop below handles it
            // without suspending.
            result = WebSocketSession.connectLoop(this.owner, this);
            if (result == suspended) {
                return suspended;
            }
        }

        while (true) {
            ConnectResult connectResult = (ConnectResult) result;

            // hand the result to a caller that is still waiting for it
            Continuation resultWaiter = this.owner.awaitWaiter;
            if (resultWaiter != null) {
                CoroutineContext context = resultWaiter.getContext();
                // Only a waiter whose context job is still active gets the result; a cancelled
                // caller is skipped. The field is read again before resuming.
                if (context != null && JobKt.isActive(context)) {
                    Continuation activeWaiter = this.owner.awaitWaiter;
                    if (activeWaiter != null) {
                        activeWaiter.resumeWith(connectResult);
                    }
                }
            }

            // Checked after every connect attempt, so closing stops the cycle once the current
            // attempt is done.
            if (this.owner.closing) {
                return Unit.INSTANCE;
            }

            WebSocketSession session = this.owner;
            this.state = 1;
            CancellableContinuationImpl<Integer> signal = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
            signal.initCancellability();
            session.connectWaiter = signal;
            if (signal.getResult() == suspended) {
                // Leaving the loop returns suspended. The next resume of connectWaiter re-enters
                // at case 1 and runs connectLoop again.
                break;
            }

            this.state = 2;
            result = WebSocketSession.connectLoop(this.owner, this);
            if (result == suspended) {
                return suspended;
            }
        }

        return suspended;
    }

    public final WebSocketSession owner;
}
