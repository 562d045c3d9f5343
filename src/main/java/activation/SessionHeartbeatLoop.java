/*
 * Runs one pass of a resumable coroutine against a shared InstallTracker. The pass starts only
 * when both sdkReady and needRequest are set. It then clears needRequest, awaits
 * requestActivation, awaits requestSignIn and waits 6000 ms. If isChannelChanged(null) is true, it
 * reports an activation and awaits requestInstall. A false result from either request sets
 * needRequest back to true, so a later pass can retry. The state field records which of the four
 * suspend calls is pending, so a resume continues right after that call. invoke builds a fresh
 * instance through create and runs it from state 0.
 */
package activation;

import app.activation.ActivationInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class SessionHeartbeatLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallTracker session;
    public int state;

    public SessionHeartbeatLoop(InstallTracker session,
                                Continuation<? super SessionHeartbeatLoop> continuation) {
        super(2, (Continuation) continuation);
        this.session = session;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SessionHeartbeatLoop(session, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionHeartbeatLoop) (Object) create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Each suspend call returns this marker when it actually suspends; returning it unchanged
        // lets this object be resumed later at the recorded state.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int current = this.state;
        // Resumes at the step recorded in state: 1 activation, 2 sign-in, 3 delay, 4 install request.
        delayed: {
            signedIn: {
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            if (current != 3) {
                                if (current != 4) {
                                    // Any state outside 0 to 4 is invalid and ends in an
                                    // IllegalStateException.
                                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                            .concat(s);
                                    throw new IllegalStateException(s1);
                                }
                                // State 4: the install request has finished, so a failed result is
                                // rethrown and otherwise the pass ends.
                                ResultKt.throwOnFailure(o);
                                return Unit.INSTANCE;
                            }
                            // State 3: the delay has finished, so control jumps to the channel
                            // check.
                            ResultKt.throwOnFailure(o);
                            break delayed;
                        }
                        // State 2: o now holds requestSignIn's result, so control jumps to the
                        // sign-in check.
                        ResultKt.throwOnFailure(o);
                        break signedIn;
                    }
                    // State 1: o holds requestActivation's result and falls through to the
                    // activation check below.
                    ResultKt.throwOnFailure(o);
                } else {
                    ResultKt.throwOnFailure(o);
                    // Nothing happens until sdkReady has been set and a request is pending.
                    if (!session.sdkReady) {
                        return Unit.INSTANCE;
                    }
                    if (!session.needRequest) {
                        return Unit.INSTANCE;
                    }
                    // Cleared before suspending, so a pass started while this one waits sees no
                    // pending request and returns at once.
                    session.needRequest = false;
                    this.state = 1;
                    o = session.requestActivation(this);
                    if (o == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }

                // o is requestActivation's Boolean, whether it was returned directly or delivered
                // on resume.
                if (!(Boolean) o) {
                    session.needRequest = true;
                    return Unit.INSTANCE;
                }

                InstallTracker tracker = session;
                this.state = 2;
                o = tracker.requestSignIn(this);
                if (o == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }

            // o is requestSignIn's Boolean here, whether it came straight from the call or through
            // the state 2 resume.
            if (!(Boolean) o) {
                session.needRequest = true;
                return Unit.INSTANCE;
            }

            this.state = 3;
            // 6000L is in milliseconds, so the channel check runs six seconds after a successful
            // sign-in.
            if (DelayKt.delay(6000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        if (session.isChannelChanged(null)) {
            ActivationInfo activationInfo = ActivationInfo.ActivationInfoLocator.INSTANCE.locate();
            String s = "it_install_invokewa".substring(0, 17);
            // The same two-part string is built here for the report and again below as the channel
            // argument.
            activationInfo.reportActivation("it_install_invokewa".substring(17, 19).concat(s));
            InstallTracker tracker2 = session;
            String s1 = "it_install_invokewa".substring(0, 17);
            String channel = "it_install_invokewa".substring(17, 19).concat(s1);
            this.state = 4;
            // The result of requestInstall is not inspected; the pass ends with Unit either way.
            if (tracker2.requestInstall(channel, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
