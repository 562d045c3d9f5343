/*
 * Runs one delayed retry step for a download task as a coroutine body. It computes an exponential
 * backoff from the task's retry counter and suspends for that long. On resume, if the scope is
 * still active, it bumps and saves the record's retry count, sends a retry event, clears the
 * task's retry job and stops the task.
 */
package app.download;

import app.charmap.ResourceFactory;
import app.config3.DownloadConfig;
import app.download2.DownloadInfo;
import app.analytics2.ReportParams;
import app.share.ShareUtils;
import app.strings.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetryReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object L$0;
    /**
     * Resume point: 0 before the delay and 1 after it; any other value throws below.
     */
    public int label;
    public final DownloadTaskImpl owner;

    public RetryReporter(DownloadTaskImpl owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        RetryReporter reporter = new RetryReporter(this.owner, completion);
        reporter.L$0 = obj;
        return (Continuation<Unit>) (Continuation) reporter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RetryReporter) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        DownloadTaskImpl task = owner;
        CoroutineScope coroutineScope;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                coroutineScope = (CoroutineScope) L$0;
                // Exponential backoff, capped by the configured maximum.
                long retryIntervalMillis = (long) (2000 * Math.pow(2.0, task.retryCount++));
                if (retryIntervalMillis > DownloadConfig.getMaxRetryTimeMillis()) {
                    retryIntervalMillis = DownloadConfig.getMaxRetryTimeMillis();
                }
                this.L$0 = coroutineScope;
                this.label = 1;
                // When delay suspends, the method returns the marker and is later re-entered with
                // label 1.
                if (DelayKt.delay(retryIntervalMillis, this) == coroutineState) {
                    return coroutineState;
                }
                break;
            case 1:
                coroutineScope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(result);
                break;
            default:
                String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);

                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + str;
                throw new IllegalStateException(message);
        }
        // If the scope was cancelled, nothing is saved, reported or stopped.
        if (CoroutineScopeKt.isActive(coroutineScope)) {
            DownloadInfo taskRecord = task.taskRecord;

            // This persisted count is separate from task.retryCount, which drives the backoff; it
            // is saved before the report reads it back.
            taskRecord.setRetryCount(taskRecord.getRetryCount() + 1);

            task.persistTask(taskRecord);

            taskRecord = task.taskRecord;

            String downloadUrl = taskRecord.getTaskKey();

            String absolutePath = taskRecord.getDownloadUrl().getUrl();

            long downloadedLength = task.getDownloadedLength();

            long contentType = taskRecord.getContentLength();

            int retryCount = taskRecord.getRetryCount();

            String referrer = taskRecord.getReferrer();
            if (referrer == null) {
                referrer = "";
            }

            String extraInfo = taskRecord.getExtInfoData();
            if (extraInfo == null) {
                extraInfo = "";
            }
            String taskType = task.getTaskType();
            // The event carries the task key, the request URL, referrer, ext info and task type,
            // with null referrer or ext info passed as empty strings. Downloaded length, content
            // length and retry count are added as decimal strings before sending.
            ResourceFactory request = ShareUtils.buildEventRequest(StringDecoder.decode("sk_retryta"), downloadUrl, absolutePath, referrer, extraInfo, taskType);
            ReportParams report = (ReportParams) request;
            report.put(StringDecoder.decode("d_sizevi"), String.valueOf(downloadedLength));
            report.put(StringDecoder.decode("ve_numsa"), String.valueOf(contentType));
            report.put(StringDecoder.decode("tal_numto"), String.valueOf(retryCount));
            report.send();
            task.retryJob = null;
            task.stop();
        }
        return Unit.INSTANCE;
    }
}
