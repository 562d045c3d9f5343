/*
 * Runs one log-retrieval upload as a resumable state machine and reports the outcome through a
 * cancellable continuation. The start step parses the request JSON into task info and records a
 * start event. It then gathers the log and filtered file lists through the uploader and sends a
 * first feedback call. Later steps zip and upload the log files, process the filtered files and
 * send a final feedback. Before each uploader call, the values needed after a suspension are saved
 * in the public fields along with the state counter. Unless the start state's incoming result is a
 * failure or the state is invalid, the result holder ends up on the continuation with status 1 or
 * -1.
 */
package app.apm;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.device.JsonUtils;
import app.log.upload.TaskInfo2;
import app.report2.ApmTracker;
import app.result.ResultHolder;
import app.runtime.LoggerProxy;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LogUploadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the task id between steps and is cleared before the final feedback call.
     */
    public String appId;
    /**
     * Holds the collected log files until the first feedback resumes, then the filtered files
     * across the upload step, and is nulled before processing.
     */
    public List entries;
    /**
     * Holds the filtered files only across the first feedback suspension and is cleared once they
     * move into entries.
     */
    public ArrayList files;
    /**
     * The result holder is created in the start step and carried through every step, so the final
     * status and message land on one object.
     */
    public ResultHolder callback;
    /**
     * Marks the suspension point to resume after: 0 means start, and 1 to 4 follow each uploader
     * call in turn.
     */
    public int state;
    /**
     * Receives the finished result holder after the last step or after a caught failure.
     */
    public final CancellableContinuation resultContinuation;
    public final RetrievalLogUploader uploader;
    public final String requestJson;

    public LogUploadContinuation(CancellableContinuation resultContinuation, Continuation c, RetrievalLogUploader uploader, String reqJson) {
        // Arity 2 matches the two-argument invoke, and c is the completion that a suspension
        // resumes into.
        super(2, c);
        this.resultContinuation = resultContinuation;
        this.uploader = uploader;
        this.requestJson = reqJson;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> c) {
        // Builds a fresh instance with the same captured continuation, uploader and request, so
        // each run begins at state 0.
        return (Continuation<Unit>) (Continuation) new LogUploadContinuation(resultContinuation, c, uploader, requestJson);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a new run at once, passing Unit as the initial result.
        return ((LogUploadContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the upload steps in order, resuming after the step recorded in state.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        RetrievalLogUploader uploader = this.uploader;
        ResultHolder resultHolder;
        completed: {
            Throwable e;
            failed: {
                feedbackSent: {
                    String taskId;
                    processed: {
                        List uploadedFiles;
                        zipped: {
                            List logFiles;
                            ArrayList filteredFiles;
                            // Each resumed branch reloads the locals saved before its suspension
                            // and rethrows a failed result. It then breaks to the label just after
                            // the call it was waiting on, while state 0 runs the start step.
                            if (currentState != 0) {
                                if (currentState != 1) {
                                    if (currentState != 2) {
                                        if (currentState != 3) {
                                            if (currentState != 4) {
                                                // Any other state means invokeSuspend ran without a
                                                // matching suspension, so it throws rather than
                                                // guess where to continue.
                                                String s1 = "ll to 'resume' before 'invoke' with coroutineca"
                                                        .substring(0, 45);
                                                String s2 = "ll to 'resume' before 'invoke' with coroutineca"
                                                        .substring(45, 47).concat(s1);
                                                throw new IllegalStateException(s2);
                                            }
                                            resultHolder = this.callback;
                                            try {
                                                // After the final feedback, only recording success
                                                // remains.
                                                ResultKt.throwOnFailure(obj);
                                                break feedbackSent;
                                            } catch (Exception e1) {
                                                e = e1;
                                                break failed;
                                            }
                                        }
                                        taskId = this.appId;
                                        resultHolder = this.callback;
                                        try {
                                            ResultKt.throwOnFailure(obj);
                                            break processed;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break failed;
                                        }
                                    }
                                    // Resuming after the upload, entries holds the filtered files,
                                    // which the processing step receives.
                                    uploadedFiles = this.entries;
                                    taskId = this.appId;
                                    resultHolder = this.callback;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        break zipped;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                }
                                // Resuming after the first feedback, both lists are restored and
                                // execution falls through to the upload step.
                                filteredFiles = this.files;
                                logFiles = this.entries;
                                taskId = this.appId;
                                resultHolder = this.callback;
                                try {
                                    ResultKt.throwOnFailure(obj);
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                            } else {
                                // This sits outside the try, so a failed incoming result in the
                                // start state propagates to the caller instead of filling the
                                // result holder.
                                ResultKt.throwOnFailure(obj);
                                resultHolder = new ResultHolder<>();
                                try {
                                    TaskInfo2 taskInfo = JsonUtils.gson.fromJson(requestJson, TaskInfo2.class);
                                    taskId = taskInfo.getTaskId();
                                    // A missing task id becomes an empty string, so the event map
                                    // and later uploader calls never receive null.
                                    if (taskId == null) {
                                        taskId = "";
                                    }
                                    String event = StringDecoder.decode("_apm_log_retrieve_startfl");
                                    // The event parameters are the task id plus the start and end
                                    // times, each converted with String.valueOf.
                                    Map map = MapsKt.mapOf((Pair<?, ?>[]) new Pair[]{
                                            new Pair<>(StringDecoder.decode("g_idta"), taskId), new Pair<>(StringDecoder.decode("art_timest"),
                                            String.valueOf(taskInfo.getStartTime())), new Pair<>(StringDecoder.decode("d_timeen"),
                                            String.valueOf(taskInfo.getEndTime()))});
                                    // The entries are copied into a LinkedHashMap, keeping
                                    // insertion order, so one fixed extra entry can be added
                                    // before tracking.
                                    Map params = new LinkedHashMap<>();
                                    params.putAll(map);
                                    params.put("cm".concat("ver"), "1.".concat("1.4"));
                                    ApmTracker.track(event, params);
                                    List list = RetrievalLogUploader.parseResultList(uploader, taskInfo);
                                    // The first element is the log-file list uploaded later. The
                                    // second is a set passed to both the filtered-file collection
                                    // and the first feedback call.
                                    Pair pair = RetrievalLogUploader.collectLogFiles(uploader, taskInfo, list);
                                    logFiles = (List) pair.getFirst();
                                    Set set = (Set) pair.getSecond();
                                    filteredFiles = RetrievalLogUploader.collectFilteredFiles(uploader, taskInfo, list, set);
                                    String step = StringDecoder.decode("2");
                                    // Fields and state are written before the call because a
                                    // suspended return leaves invokeSuspend, and only these
                                    // survive until resumption.
                                    this.callback = resultHolder;
                                    this.appId = taskId;
                                    this.entries = logFiles;
                                    this.files = filteredFiles;
                                    this.state = 1;
                                    // COROUTINE_SUSPENDED means the call will resume this object
                                    // later with state 1. Any other value means it finished inline
                                    // and execution falls through.
                                    if (uploader.submitRetrievalFeedback(step, taskId, set, this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                            }
                            try {
                                this.callback = resultHolder;
                                this.appId = taskId;
                                // Only the filtered files are needed after the upload, so they
                                // move into entries and files is cleared.
                                this.entries = filteredFiles;
                                this.files = null;
                                this.state = 2;
                                if (uploader.zipAndUploadLogs(taskId, logFiles, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                // On the inline path this is the same list that the state 2 resume
                                // reads back from entries.
                                uploadedFiles = filteredFiles;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        }
                        try {
                            this.callback = resultHolder;
                            this.appId = taskId;
                            // No list is needed once processing has started.
                            this.entries = null;
                            this.state = 3;
                            if (uploader.processLogFiles(taskId, uploadedFiles, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                    }
                    try {
                        this.callback = resultHolder;
                        // The task id is not needed after the final feedback returns.
                        this.appId = null;
                        this.state = 4;
                        // The final feedback passes the literal step "3" and no set.
                        if (uploader.submitRetrievalFeedback("3", taskId, null, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    // Status 1 marks success and is set together with the message.
                    resultHolder.setStatus(new Integer(1));
                    String s = "ccesssu".substring(0, 5);
                    resultHolder.setMsg("ccesssu".substring(5, 7).concat(s));
                    break completed;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Every caught failure lands here and is logged with the uploader's tag. Its message
            // and status -1 are then written to the same holder.
            LoggerProxy.INSTANCE.e(uploader.getTag(), "4b59549c86" + e.getMessage(), e);
            resultHolder.setMsg(e.getMessage());
            resultHolder.setStatus(new Integer(-1));
        }
        // This is the single exit for both outcomes: the waiter on resultContinuation gets the
        // holder, and Unit ends this coroutine.
        this.resultContinuation.resumeWith(resultHolder);
        return Unit.INSTANCE;
    }
}
