/*
 * Runs a two-step suspending upload as a resumable state machine and reports the outcome to a
 * waiting continuation. The first pass tracks a start event, builds a session id, splits the given
 * logs into two file lists and calls uploadFeedback with the first list. The next pass calls
 * zipLogFiles with the second list and the same session id. The label field records which call is
 * pending, while sessionId, pending and result carry the locals across a suspension. When the
 * steps end, the ResultHolder goes to the continuation with status 1, or -1 and the exception
 * message.
 */
package app.files2;

import app.analytics4.EventLogger;
import app.result.ResultHolder;
import app.runtime.LoggerProxy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;

import kotlinx.coroutines.CancellableContinuation;

public final class EventUploader extends SuspendLambda implements Function2<Object, Object, Object> {

    public String sessionId;
    public ArrayList pending;
    /**
     * 0 before the first call, 1 while uploadFeedback is pending, 2 while zipLogFiles is pending;
     * any other value makes invokeSuspend throw.
     */
    public int label;
    public ResultHolder result;
    public final CancellableContinuation continuation;
    public final FeedbackLogUploader repository;
    public final String eventName;
    public final List events;

    /**
     * Arity 2 matches Function2; completion receives this lambda's own result, while continuation
     * receives the ResultHolder.
     */
    public EventUploader(CancellableContinuation continuation, Continuation completion, FeedbackLogUploader repo, String eventName, List logs) {
        super(2, completion);
        this.continuation = continuation;
        this.repository = repo;
        this.eventName = eventName;
        this.events = logs;
    }

    /**
     * Builds a fresh instance at label 0 from the same captured values; the value argument is not
     * used.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        EventUploader eventUploader = new EventUploader(this.continuation, completion, this.repository, this.eventName, this.events);
        return (Continuation) eventUploader;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        EventUploader eventUploader = (EventUploader) (Object) create(value, (Continuation) completion);
        return eventUploader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List logs = this.events;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.label;
        String eventName = this.eventName;
        FeedbackLogUploader restApi = this.repository;
        ResultHolder resultHolder;
        String sessionId = null;
        ArrayList tailFiles = null;

        // On a resume the locals are rebuilt from fields; at label 2 sessionId and tailFiles stay
        // null, which is harmless because the zip step is then skipped.
        if (currentStep != 0) {
            if (currentStep != 1) {
                if (currentStep != 2) {
                    // A label outside 0 to 2 is rejected with an IllegalStateException.
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca";
                    String substr1 = s1.substring(0, 45);
                    String substr2 = s1.substring(45, 47);
                    String errorMsg = substr2.concat(substr1);
                    throw new IllegalStateException(errorMsg);
                }
            } else {
                // Resuming after the first upload step
                tailFiles = this.pending;
                sessionId = this.sessionId;
            }
            resultHolder = this.result;
        } else {
            // On a first start the incoming result is checked outside the try, so a failure here
            // propagates and the continuation is never resumed.
            ResultKt.throwOnFailure(result);
            resultHolder = new ResultHolder();
        }

        try {
            if (currentStep == 0) {
                String eventKey = StringDecoder.StringDecoder.decode("_apm_startfl");
                Pair[] pairs = new Pair[2];
                String firstKey = "edback_idfe";
                String decoded1 = StringDecoder.StringDecoder.decode(firstKey);
                Pair firstPair = new Pair(decoded1, eventName);
                pairs[0] = firstPair;

                String secondKey = "ge_frompa";
                String decoded2 = StringDecoder.StringDecoder.decode(secondKey);
                String secondValue = "1";
                String decoded3 = StringDecoder.StringDecoder.decode(secondValue);
                Pair secondPair = new Pair(decoded2, decoded3);
                pairs[1] = secondPair;

                Map trackParams = MapsKt.mapOf(pairs);
                LinkedHashMap mutableParams = new LinkedHashMap();
                mutableParams.putAll(trackParams);
                String versionKey = "cm";
                versionKey = versionKey.concat("ver");
                String version = "1.";
                version = version.concat("1.3");
                mutableParams.put(versionKey, version);
                EventLogger trackLogger = new EventLogger(eventKey);
                trackLogger.putAll(mutableParams);
                trackLogger.track();

                // The upper bound is exclusive, so the prefix is 1000 to 9998; e.g. 4821 gives
                // "4821", then the decoded separator, then the millisecond time.
                int randomInt = Random.Default.nextInt(1000, 9999);
                String separator = StringDecoder.StringDecoder.decode("_");
                String randomPart = String.valueOf(randomInt);
                String randomWithSeparator = randomPart + separator;
                long timestamp = System.currentTimeMillis();
                String tsStr = String.valueOf(timestamp);
                sessionId = randomWithSeparator + tsStr;

                // Both lists come from the same logs: one is uploaded now, the other is kept for
                // the zip step.
                ArrayList feedbackFiles = FeedbackLogUploader.gatherLogFiles(restApi, logs);
                tailFiles = FeedbackLogUploader.gatherTailFiles(restApi, logs);

                // State is saved before the call because a suspended return leaves invokeSuspend,
                // and the resumed call rebuilds its locals from these fields.
                this.result = resultHolder;
                this.sessionId = sessionId;
                this.pending = tailFiles;
                this.label = 1;
                Object uploadResult = restApi.uploadFeedback(feedbackFiles, sessionId, eventName, this);
                // If uploadFeedback finishes without suspending, control falls straight through to
                // the zip step on this same pass.
                if (uploadResult == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                // On a resume the step's result is checked inside the try, so a failed upload or
                // zip is recorded as status -1 instead of thrown.
                ResultKt.throwOnFailure(result);
            }

            if (currentStep != 2) {
                this.result = resultHolder;
                // The fields are cleared because the label-2 resume never reads them; the locals
                // still carry the values into zipLogFiles.
                this.sessionId = null;
                this.pending = null;
                this.label = 2;
                Object zipResult = restApi.zipLogFiles(tailFiles, sessionId, eventName, this);
                if (zipResult == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }

            // Both steps finished
            Integer finalStatus = new Integer(1);
            resultHolder.setStatus(finalStatus);
            String statusText = "ccesssu";
            String textPart1 = statusText.substring(0, 5);
            String textPart2 = statusText.substring(5, 7);
            String message = textPart2.concat(textPart1);
            resultHolder.setMsg(message);

        } catch (Exception e) {
            LoggerProxy proxy = LoggerProxy.instance;
            String tag = restApi.getTag2();
            String msg = e.getMessage();
            String prefix = "72989b81";
            String fullMsg = prefix + msg;
            proxy.e(tag, fullMsg, e);
            resultHolder.setMsg(e.getMessage());
            Integer errorStatus = new Integer(-1);
            resultHolder.setStatus(errorStatus);
        }

        // Resumes the caller's continuation with the holder itself, then completes this lambda
        // with Unit.
        this.continuation.resumeWith(resultHolder);
        return Unit.INSTANCE;
    }
}
