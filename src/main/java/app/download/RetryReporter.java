package app.download;

import app.charmap.ResourceFactory;
import app.config3.DownloadConfig;
import app.download2.DownloadInfo;
import app.report.EventReport;
import app.share.ShareUtils;
import app.strings.StringDecoder;

import h7T.u8;
import h7T.w7_2;
import h7T.z4;

/**
 * Coroutine body that waits out a retry delay and then, if its scope is still active, records the
 * attempt, reports it and stops the owning task.
 */
public final class RetryReporter extends hVX.cn_2 implements h0J.lb_2 {
    private Object L$0;
    public int label;
    public final DownloadTaskImpl owner;

    public RetryReporter(DownloadTaskImpl owner, hSE.d1_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> completion) {
        RetryReporter reporter = new RetryReporter(this.owner, completion);
        reporter.L$0 = obj;
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) reporter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RetryReporter) create(p1, (hSE.d1_2) p2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returned sentinel tells the caller the delay suspended; execution resumes later through
        // case 1.
        hUS.u coroutineState = hUS.u.COROUTINE_SUSPENDED;
        DownloadTaskImpl task = owner;
        u8 coroutineScope;
        switch (label) {
            // Label 0 is the first entry; label 1 is the resume after the delay.
            case 0:
                hM9.eL_2.g(result);
                coroutineScope = (u8) L$0;
                // Exponential backoff, capped by the configured maximum.
                long retryIntervalMillis = (long) (2000 * Math.pow(2.0, task.retryCount++));
                // The cap also bounds the doubling once Math.pow grows large, since the cast to
                // long saturates.
                if (retryIntervalMillis > DownloadConfig.getMaxRetryTimeMillis()) {
                    retryIntervalMillis = DownloadConfig.getMaxRetryTimeMillis();
                }
                // The scope is stored before suspending so case 1 can restore it on resume.
                this.L$0 = coroutineScope;
                this.label = 1;
                if (z4.T(retryIntervalMillis, this) == coroutineState) {
                    return coroutineState;
                }
                break;
            case 1:
                coroutineScope = (u8) this.L$0;
                hM9.eL_2.g(result);
                break;
            // Any other label means the state machine was resumed out of order.
            default:
                String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);

                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + str;
                throw new IllegalStateException(message);
        }
        // Nothing is recorded or reported if the scope was cancelled during the delay.
        if (w7_2.Y(coroutineScope)) {
            DownloadInfo taskRecord = task.taskRecord;

            // The counter is incremented and persisted before it is read back for the report, so
            // the report carries the new value.
            taskRecord.downloadDuration++;

            task.persistTask(taskRecord);

            taskRecord = task.taskRecord;

            String downloadUrl = taskRecord.downloadUrl;

            String absolutePath = taskRecord.fileDir.getAbsolutePath();

            long downloadedLength = task.getDownloadedLength();

            long contentType = taskRecord.contentType;

            int retryCount = taskRecord.downloadDuration;

            String referrer = taskRecord.referrer;
            // Null referrer and extra info become empty strings before the request is built.
            if (referrer == null) {
                referrer = "";
            }

            String extraInfo = taskRecord.extraInfo;
            if (extraInfo == null) {
                extraInfo = "";
            }
            String taskType = task.getTaskType();
            ResourceFactory request = ShareUtils.buildEventRequest(StringDecoder.decode("sk_retryta"), downloadUrl, absolutePath, referrer, extraInfo, taskType);
            EventReport report = (EventReport) request;
            report.params(StringDecoder.decode("d_sizevi"), String.valueOf(downloadedLength));
            report.params(StringDecoder.decode("ve_numsa"), String.valueOf(contentType));
            report.params(StringDecoder.decode("tal_numto"), String.valueOf(retryCount));
            report.retryCount();
            // The job reference is cleared before stop() runs.
            task.retryJob = null;
            task.stop();
        }
        return hM9.jm.g;
    }
}
