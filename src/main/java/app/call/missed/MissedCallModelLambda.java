package app.call.missed;

import kotlinx.coroutines.CoroutineScope;

import fail.Fail;

import app.flags.StringAppender;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import jalsazo.camvideo.live.data.model.call.ShowMissedOutboundCallModel;

import notify.ShowMissedOutboundCallModelRsp;

import app.paging.Success;

import app.net.wire.ResponseEnvelope;

/**
 * Runs as a coroutine body that waits for the first ResponseEnvelope from a stored Flow. It copies
 * the ShowMissedOutboundCallModelRsp fields into a ShowMissedOutboundCallModel and returns it in a
 * Success together with the sequence id and headers. Any exception while waiting, resuming or
 * mapping becomes a Fail instead. create and invoke start a fresh instance sharing only the flow.
 * label lets invokeSuspend suspend inside FlowKt.first and pick up the emitted envelope when
 * resumed.
 */
public final class MissedCallModelLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before waiting and 1 after first has been started; invokeSuspend throws
     * IllegalStateException for any other value.
     */
    public int label;
    public final Flow flow;

    public MissedCallModelLambda(final Flow flow, final Continuation continuation2) {
        // Arity 2 fits the scope plus completion pair passed to invoke.
        super(2, continuation2);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation2) {
        // The scope value is discarded; each new instance keeps only the flow and starts with
        // label 0.
        return (Continuation<Unit>) (Continuation) new MissedCallModelLambda(this.flow, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((MissedCallModelLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Takes the first emitted response and maps it to the display model; any failure is turned into a Fail result.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception error;
        request: {
            // Holds the envelope from either path: the direct return of first, or the result
            // passed in on resume.
            Object first;
            if (label != 0) {
                if (label != 1) {
                    // split is 45, so the last two characters of the literal are moved to the
                    // front to form the message.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    ResultKt.throwOnFailure(result);
                    first = result;
                } catch (Exception e) {
                    error = e;
                    break request;
                }
            } else {
                // This check is outside the try, so a failure given on the first entry propagates
                // to the caller instead of becoming a Fail.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Set before first is called so that a resume after suspension takes the label
                    // 1 branch and reads the envelope from result.
                    this.label = 1;
                    // first throws NoSuchElementException if the flow completes without emitting,
                    // and that becomes a Fail.
                    first = FlowKt.first(flow, this);
                    if (first == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break request;
                }
            }
            try {
                ResponseEnvelope envelope = (ResponseEnvelope) first;
                // A body of another type throws ClassCastException here; a null body makes the
                // getters below throw. Both cases are caught and become Fail.
                ShowMissedOutboundCallModelRsp response = (ShowMissedOutboundCallModelRsp) envelope.getBody();
                boolean showModel = response.getShow_model();
                String title = response.getTitle();
                String content = response.getContent();
                String avatarUrl = response.getAvatar_url();
                String nickname = response.getNickname();
                int age = response.getAge();
                String country = response.getCountry();
                int intimacyLevel = response.getIntimacy_level();
                String intimacyIcon = response.getIntimacy_icon();
                String gender = response.getGender();
                int callRebateMinute = response.getCall_rebate_minute();
                String anchorUid = response.getAnchor_uid();
                // The constructor takes gender before country, which differs from the order the
                // fields are read above. Keep the constructor's parameter order when adding or
                // moving fields.
                ShowMissedOutboundCallModel model = new ShowMissedOutboundCallModel(showModel, title, content,
                        avatarUrl, nickname, age, gender, country, intimacyLevel, intimacyIcon, callRebateMinute,
                        anchorUid);
                // The sequence id and headers come from the envelope, not the body, and travel
                // with the mapped model.
                long seqId = envelope.getSeqId();
                Map permissions = envelope.getHeaders();
                return new Success<>(model, seqId, permissions);
            } catch (Exception e) {
                error = e;
            }
        }
        // Failure exit shared by every catch and break above; split is 9 and split2 is 4, and the
        // pieces built here plus the exception are passed to Fail.create.
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String text = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int split2 = 6 - 2 % 6;
        StringAppender.appendRotated("ror=er", split2, 6, "ror=er".substring(0, split2), builder);
        return Fail.create(builder, error, text, error);
    }
}
