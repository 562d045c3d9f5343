/*
 * Records one log-upload report through a single shared instance. reportLogEvent fills a
 * ReportEventModel with the current time, the SDK user id and the log's URL and size. It then
 * hands the model to EventTracker under the model's own event key.
 */
package com.netease.nimlib.report;

import thumbnail.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.model.ReportEventModel;
import com.netease.nimlib.report.util.ReportTimeUtils;

import java.util.Locale;

public class ReportEventManager {

    public static ReportEventManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which the JVM
     * does exactly once, on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final ReportEventManager INSTANCE = new ReportEventManager();

        public static ReportEventManager getInstance() {
            return INSTANCE;
        }
    }

    public void reportLogEvent(String logUrl, long logSize) {
        try {
            Logger.logInfo(StringDecoder.decode("gReportEventManagerLo"), StringDecoder.decode("cordEvent LogReportEventModel,logUrl = re") + logUrl + StringDecoder.decode("ogSize = ,l") + logSize);
            ReportEventModel model = new ReportEventModel();
            model.setStartTime(ReportTimeUtils.currentTime());
            model.setUserId(SdkContext.getUserId());
            model.setLogUrl(logUrl);
            model.setLogSize(logSize);
            // The model is marked succeeded unconditionally; nothing in this method ever sets it
            // false.
            model.setSucceed(true);
            EventTracker.recordEvent(model.getEventKey(), model);
            NimLog.info(String.format(Locale.ENGLISH, StringDecoder.decode("cordEvent LogReportEventModel,model = %sre"), model.toMap()));
        } catch (Throwable e3) {
            // Any failure while building, recording or logging the model ends here as a warning,
            // so callers of reportLogEvent never see an exception.
            Logger.logWarning2("gReportEventManagerLo".substring(19, 21) + "gReportEventManagerLo".substring(0, 19), "cordEvent LogReportEventModel Exceptionre".substring(39, 41) + "cordEvent LogReportEventModel Exceptionre".substring(0, 39), e3);
        }
    }
}
