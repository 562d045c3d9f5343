/*
 * A coroutine body that waits six seconds after a call is launched and then checks whether a
 * CallActivity is on the activity stack. If none is found, it logs, sends an analytics event with
 * the call id, tag and scene value, and calls NimBootstrap.trackFunnelFrom. It then hands the case
 * to NimBootstrap.checkLaunchCall together with the busy flag from ChatStateManager. If nothing
 * throws, it ends with an info log. Exceptions from the delay, the check or a resume are caught,
 * wrapped in a Result.Failure and logged as an error instead of propagating.
 */
package app.call;

import app.analytics4.EventLogger;
import app.call.activity.CallActivity;
import app.callreport.ChatStateManager;
import app.config13.ActivityStack;
import app.config13.Logger2;
import app.notification2.NimBootstrap;
import app.config11.CallScene;
import app.strings.RotatedText;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.Result;

// 辅助函数：launchCall逻辑检查协程
public final class LaunchCallCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the call id across the delay. create also stores the scope argument here, but the
     * first run overwrites it.
     */
    private Object L$0;
    /**
     * savedScene and savedTag carry the scene and tag across the delay suspension.
     */
    public CallScene savedScene;
    /**
     * Resume state: 0 means not started, 1 means resumed after the delay, 2 means resumed after
     * funnel.checkLaunchCall. Any other value is rejected.
     */
    public int label;
    public String savedTag;
    public final String callId;
    public final String tag;
    public final CallScene scene;

    public LaunchCallCheck(String callId, String tag, CallScene scene,
            Continuation<? super LaunchCallCheck> completion) {
        super(2, (Continuation) completion);
        // The captured fields are kept so that create() can copy them into a fresh instance.
        this.callId = callId;
        this.tag = tag;
        this.scene = scene;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String tag = this.tag;
        CallScene scene = this.scene;
        LaunchCallCheck task = new LaunchCallCheck(callId, tag, scene, (Continuation) completion);
        task.L$0 = value;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchCallCheck) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object outcome;
        // Leaving l1 means success with outcome set to Unit. Leaving l2 carries the caught
        // Throwable to the Result.Failure below. Leaving l3 skips the activity check and goes
        // straight to the final info log, which is how a resume after checkLaunchCall ends.
        l1: {
            Throwable error;
            l2: {
                l3: {
                    CallScene scene;
                    String tag;
                    String callId;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(head);
                                throw new IllegalStateException(message);
                            }
                            // Label 2: checkLaunchCall has finished, so only its result is checked
                            // before the final log.
                            try {
                                ResultKt.throwOnFailure(result);
                                break l3;
                            } catch (Throwable e) {
                                error = e;
                                break l2;
                            }
                        }
                        // Label 1: the delay has ended. The values are restored from fields
                        // because locals do not survive the return of COROUTINE_SUSPENDED.
                        scene = savedScene;
                        tag = this.savedTag;
                        callId = (String) L$0;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable e) {
                            error = e;
                            break l2;
                        }
                    } else {
                        // This first check sits outside any try, so a failure passed in on the
                        // first entry propagates rather than being logged.
                        ResultKt.throwOnFailure(result);
                        callId = this.callId;
                        tag = this.tag;
                        scene = this.scene;
                        try {
                            // The values are saved before delay is called, because if it suspends
                            // this method returns and is re-entered later with label 1.
                            L$0 = callId;
                            this.savedTag = tag;
                            savedScene = scene;
                            this.label = 1;
                            // 6000 ms: the CallActivity check happens six seconds after this
                            // coroutine starts.
                            if (DelayKt.delay(6000L, this) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break l2;
                        }
                    }
                    try {
                        // If a CallActivity is found, the method skips all reporting and drops to
                        // the final info log.
                        if (ActivityStack.findActivity(CallActivity.class) == null) {
                            String logTag = Logger2.logTag;
                            Logger2.logInfo(StringDecoder.decode("stemCallHelperSy"),
                                    StringDecoder.decode("-call kill_in_launch_faildq"));
                            ChatStateManager manager = ChatStateManager.ChatStateHolder.getInstance();
                            // The busy flag is read once, before the event and funnel calls, and
                            // is passed unchanged to checkLaunchCall.
                            boolean busy = manager.isBusy().get();
                            String eventName = StringDecoder.decode("ll_in_launch_failki");
                            EventLogger event = new EventLogger(eventName);
                            event.putParam(StringDecoder.decode("at_idch"), callId);
                            event.putParam(StringDecoder.decode("ll_tag_idca"), tag);
                            // A null scene would throw here, and that exception ends in the error
                            // log below.
                            event.putParam(StringDecoder.decode("t0ex"), scene.getValue());
                            EventLogger.send$default(event, false, 3);
                            NimBootstrap funnel = NimBootstrap.INSTANCE;
                            NimBootstrap.trackFunnelFrom(funnel, StringDecoder.decode("33-"), callId, tag, false);
                            String reportName = StringDecoder.decode("ll_in_launch_failki");
                            // Cleared before the second suspension because the label-2 resume path
                            // reads none of them.
                            L$0 = null;
                            this.savedTag = null;
                            savedScene = null;
                            this.label = 2;
                            if (funnel.checkLaunchCall(reportName, tag, this, busy) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Throwable e) {
                        error = e;
                        break l2;
                    }
                }
                try {
                    String logTag = Logger2.logTag;
                    String head = "stemCallHelperSy".substring(0, 14);
                    String helperTag = "stemCallHelperSy".substring(14, 16).concat(head);
                    String okHead = "-call checkLaunchCallActivity okdq".substring(0, 32);
                    Logger2.logInfo(helperTag, "-call checkLaunchCallActivity okdq".substring(32, 34).concat(okHead));
                    outcome = Unit.INSTANCE;
                    break l1;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Reached only by leaving l2, so error is always set here.
            outcome = new Result.Failure(error);
        }
        // On success outcome is Unit, so failure is null and nothing is logged. Otherwise the
        // exception is appended after a prefix written by RotatedText.appendRotated.
        Throwable failure = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (failure != null) {
            String logTag = Logger2.logTag;
            String head = "stemCallHelperSy".substring(0, 14);
            String helperTag = "stemCallHelperSy".substring(14, 16).concat(head);
            StringBuilder builder = new StringBuilder();
            RotatedText.appendRotated("stem call error sy", 16, 18, "stem call error sy".substring(0, 16), builder);
            Logger2.logError(helperTag, builder.append(failure).toString());
        }
        // Unit is returned even after a failure, so the coroutine completes normally and the
        // caller never sees the exception.
        return Unit.INSTANCE;
    }
}
