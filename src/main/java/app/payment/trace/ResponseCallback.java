/*
 * Receives the result of one log report send. On success it logs the response under the reporter's
 * tag. On error it resends the same params to the same path with a new callback that carries an
 * incremented failure count, until that count reaches 3.
 */
package app.payment.trace;

import app.ads.ResultCallback;
import app.device6.AppLogger;
import app.flags.StringAppender;

import android.content.Context;

import com.renvero.yapsdk.yap.network.response.LogReportResponse;

import yap.request.LogReportRequest;

public final class ResponseCallback implements ResultCallback<LogReportResponse> {
    public final LogReporter reporter;
    public final Context context;
    /**
     * Taken from TranManager's ready flag when the report was made, and passed unchanged to every
     * resend.
     */
    public final boolean debug;
    /**
     * Path given to LogReportRequest.create on each resend.
     */
    public final String reportName;
    public final ParamList params;
    /**
     * Failures of this report so far; each retry carries its own count.
     */
    public final int failures;

    public ResponseCallback(LogReporter reporter, Context context, boolean debug, String reportName, ParamList params, int failures) {
        this.reporter = reporter;
        this.context = context;
        this.debug = debug;
        this.reportName = reportName;
        this.params = params;
        this.failures = failures;
    }

    @Override
    public final void onSuccess(LogReportResponse obj) {
        LogReportResponse response = (LogReportResponse) obj;
        reporter.getClass();
        StringBuilder builder = new StringBuilder();
        // Builds the log prefix, which is followed by the response's string form.
        StringAppender.appendRotated("s ->re", 4, 6, "s ->re".substring(0, 4), builder);
        AppLogger.info(LogReporter.logTag, builder.append(response).toString());
    }

    @Override
    public final void onError(Exception e) {
        LogReporter reporter = this.reporter;
        // The count travels with each retry, so concurrent reports do not share it: the first
        // send plus up to two retries, as count reaches 1 and 2 and stops at 3.
        int count = this.failures + 1;
        // A null context or null params also ends the retries, silently and without sending
        // anything.
        if (count < 3) {
            boolean z = this.debug;
            String path = this.reportName;
            Context context = this.context;
            if (context != null) {
                ParamList params = this.params;
                if (params != null) {
                    // The new callback keeps the same reporter, path and params, so a resend
                    // carries the same body, timestamp and id as the first send.
                    ResponseCallback callback = new ResponseCallback(reporter, context, z, path, params, count);
                    LogReportRequest request = LogReportRequest.create(context, params, path, z, callback);
                    request.execute();
                }
            }
        }
    }
}
