/*
 * A coroutine body that sends an analytics event carrying the match id from a CallExtraInfo and a
 * reason string from matchPair. It then calls MissedCallApi.fetchCallDetail with the same two
 * values and finally logs them. The event and the API call run only on the first entry (label 0);
 * a resume with label 1 goes straight to the log line.
 */
package app.call;

import app.analytics4.EventLogger;
import app.call.missed.RalraTiaHolderG;
import app.call.missed.MissedCallApi;
import app.config13.Logger2;
import app.media.EventParams;
import app.params.ParamHelper;
import app.reporting.LogAppender;
import app.text.StringDecoder;
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

// 辅助函数：上报取消事件并调用接口
public final class CancelMatchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the API call and 1 once it has been issued; other values throw.
     */
    public int label;
    public final CallExtraInfo info;
    /**
     * Only the first element, the reason string, is read here; the Boolean is not used in this
     * class.
     */
    public final Pair<String, Boolean> matchPair;

    public CancelMatchAction(CallExtraInfo info, Pair<String, Boolean> matchPair,
            Continuation<? super CancelMatchAction> completion) {
        super(2, (Continuation) completion);
        // The fields are kept so that create() can rebuild this task with the same arguments.
        this.info = info;
        this.matchPair = matchPair;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CancelMatchAction(info, matchPair, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CancelMatchAction) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Pair<String, Boolean> matchPair = this.matchPair;
        CallExtraInfo info = this.info;
        if (label != 0) {
            if (label != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            String eventName = StringDecoder.decode("tion_system_callac");
            EventLogger event = new EventLogger(eventName);
            // Each key is the return value of a helper call that is also given the event, and the
            // match id and reason are then attached under those keys.
            event.putParam(EventParams.putAndGetKey("er_cancelus", event, StringDecoder.decode("b_actionsu"),
                    "ll_match_idca"), info.getMatchId());
            event.putParam(ParamHelper.putCallTag(info, event, StringDecoder.decode("ll_tag_idca"), "asonre"),
                    matchPair.getFirst());
            // The event is sent before the API call, so it has already gone out even if
            // fetchCallDetail later throws.
            EventLogger.send$default(event, false, 3);
            MissedCallApi api = RalraTiaHolderG.appLazy.getValue();
            String matchId = info.getMatchId();
            String reason = matchPair.getFirst();
            this.label = 1;
            // The value returned by fetchCallDetail is not inspected; only suspension matters, and
            // after a resume the method goes on to the log line.
            if (api.fetchCallDetail(matchId, reason, this) == suspended) {
                return suspended;
            }
        }
        String logTag = Logger2.logTag;
        String helperTag = StringDecoder.decode("stemCallHelperSy");
        // The log line is written once the API call has completed, whether this run reached it
        // directly or through a resume.
        LogAppender.appendAndReport(new StringBuilder().append(StringDecoder.decode("port cancel matchId:re"))
                .append(info.getMatchId()).append(StringDecoder.decode("eason:,r")), matchPair.getFirst(), helperTag);
        return Unit.INSTANCE;
    }
}
