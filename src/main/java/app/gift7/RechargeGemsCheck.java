/*
 * Coroutine body that compares a count with the server-configured target for the recharge pop-up
 * in the give-blue-gems scene, and reports the count once the target is reached. It suspends on
 * UserActionReporter.fetchUserActionConfig and scans the returned configs for the first entry with
 * that scene and action. It logs the target and current values and, when the count is at least the
 * target, sends a ReportUserActionReq through the earn service. label records the suspension point
 * to resume from, and L$0 keeps the coroutine scope across suspensions.
 */
package app.gift7;

import app.config13.Logger2;
import app.dispatch.StringHelper;
import app.earn.EarnOnlineRepository;
import app.earn.MomentServiceHolder;
import api.muser.GetUserActionConfigRsp;
import api.muser.ReportUserActionReq;
import api.muser.UserAction;
import api.muser.UserActionConfig;
import api.muser.UserActionScene;
import kotlin.coroutines.Continuation;
import logging.ComboLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import strings.StringDecoder;
import text.StringAppender;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RechargeGemsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object L$0;
    public int label;
    /**
     * Current count compared with the configured target; it is fixed when the coroutine is
     * created.
     */
    public final int $count;

    public RechargeGemsCheck(int count, Continuation<? super RechargeGemsCheck> continuation) {
        super(2, (Continuation) continuation);
        this.$count = count;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies $count into a fresh instance and attaches the scope, so each invocation runs its
        // own state machine from label 0.
        RechargeGemsCheck rechargeGemsCheck = new RechargeGemsCheck(this.$count, (Continuation) continuation);
        rechargeGemsCheck.L$0 = obj;
        return (Continuation<Unit>) (Continuation) rechargeGemsCheck;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RechargeGemsCheck) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts the work, 1 resumes after the config fetch and 2 resumes after the
        // report; any other value is an illegal resume.
        int state = this.label;
        Boolean handled;
        check: {
            CoroutineScope coroutineScope;
            Object response;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        // The message is rebuilt by moving its last two characters to the front.
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    // resumed after the report request suspended
                    coroutineScope = (CoroutineScope) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    // A completed report counts as handled, which skips the missing-config log.
                    handled = Boolean.TRUE;
                    break check;
                }
                coroutineScope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                // When resuming from label 1, the argument is the fetched config response.
                response = obj;
            } else {
                ResultKt.throwOnFailure(obj);
                coroutineScope = (CoroutineScope) this.L$0;
                UserActionReporter reporter = UserActionReporter.INSTANCE;
                this.L$0 = coroutineScope;
                this.label = 1;
                // If the fetch completes without suspending, execution falls through with the
                // response already in hand.
                response = reporter.fetchUserActionConfig(this);
                if (response == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GetUserActionConfigRsp getUserActionConfigRsp = (GetUserActionConfigRsp) response;
            // handled stays null when the response, its config list or a matching entry is
            // missing, and that null triggers the log after the block.
            handled = null;
            if (getUserActionConfigRsp != null) {
                List<UserActionConfig> configs = getUserActionConfigRsp.getConfigs();
                if (configs != null) {
                    Iterator it = ((Iterable) configs).iterator();
                    UserActionConfig next;
                    // Linear search that stops at the first entry with the gems scene and the
                    // recharge-pop-times action; next ends as null if none matches.
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = (UserActionConfig) it.next();
                        if (next.getScene() == UserActionScene.USER_ACTION_SCENE_GIVE_BLUE_GEMS && next.getAction() == UserAction.USER_ACTION_RECHARGE_POP_TIMES) {
                            break;
                        }
                    }
                    if (next != null) {
                        long value = next.getValue_();
                        String loggerTag = Logger2.TAG;
                        String tag = StringDecoder.decode("meRechargeExperimentHelperGa");
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("eck blue diamond pod count, target: ch", builder, value, "current , ");
                        ComboLogger.appendAndLog(builder, this.$count, tag);
                        long current = this.$count;
                        // Example: with a target of 3, a count of 3 or 5 sends the report, while a
                        // count of 2 sends nothing but is still treated as handled.
                        if (current >= value) {
                            EarnOnlineRepository serviceHolder = MomentServiceHolder.getService();
                            // Reports the current count, not the target, under the same action and
                            // scene, with okio.ByteString.EMPTY for both byte fields.
                            ReportUserActionReq reportUserActionReq = new ReportUserActionReq(Collections.singletonList(new UserActionConfig(UserAction.USER_ACTION_RECHARGE_POP_TIMES, UserActionScene.USER_ACTION_SCENE_GIVE_BLUE_GEMS, current, okio.ByteString.EMPTY)), okio.ByteString.EMPTY);
                            this.L$0 = coroutineScope;
                            this.label = 2;
                            // Scope and label 2 are saved before the call, so a suspended report
                            // resumes in the label 2 branch.
                            if (serviceHolder.fetchUserProfile(reportUserActionReq, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        handled = Boolean.TRUE;
                    }
                }
            }
        }
        if (handled == null) {
            String loggerTag = Logger2.TAG;
            String head = "meRechargeExperimentHelperGa".substring(0, 26);
            String tag = "meRechargeExperimentHelperGa".substring(26, 28).concat(head);
            // The log text and tag are rebuilt the same way, with their last two characters moved
            // to the front.
            StringHelper.logSubstring("nfigs not contains USER_ACTION_RECHARGE_POP_TIMESco", 49, 51, "nfigs not contains USER_ACTION_RECHARGE_POP_TIMESco".substring(0, 49), tag);
        }
        return Unit.INSTANCE;
    }
}
