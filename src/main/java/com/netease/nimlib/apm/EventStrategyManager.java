/*
 * Fetches a reporting strategy over HTTP and uses it to configure or stop EventTracker, and can
 * trigger an upload of zipped SDK logs. A single instance from InstanceHolder keeps the shared
 * state: whether a strategy is still needed, whether a request is in flight, and the report URL.
 * requestStrategy checks its guards, resolves the report URL and a list of backups, then sends the
 * request with a RequestStrategyCallback. That callback retries through the backups on transport
 * errors, then handleResponse stores the URL that answered and hands the body to
 * parseStrategyResponse. When the response asks for it, uploadLog runs on the alt handler thread.
 */
package com.netease.nimlib.apm;

import builders.Strings;

import flags.ActivityChecks;

import app.flags.BooleanAppender;

import strings.StringUtils;

import android.content.Context;

import decoding.StringDecoder;

import com.netease.nimlib.SdkGlobals;
import com.netease.nimlib.biz.StrategyCache;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.log.LogArchiver;
import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.transfer.http.HttpRequester;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.net.store.UploadConfig;
import com.netease.nimlib.push.PushChannelInfo;
import com.netease.nimlib.report.LogReporter;
import com.netease.nimlib.util.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class EventStrategyManager {

    /**
     * While false, requestStrategy compares the endpoint stored in StrategyCache with the current
     * one before each request.
     */
    private static boolean endpointChecked;

    /**
     * Starts true and is cleared once a response's code has been read, whatever that code is;
     * handleResponse sets it again on a failed request so a later requestStrategy call retries.
     */
    private boolean needStrategy = true;

    /**
     * Blocks overlapping requests; it is set in requestStrategy and cleared in handleResponse. It
     * is volatile so that a value written from the callback is visible to later callers of
     * requestStrategy.
     */
    private volatile boolean requesting = false;

    /**
     * Filled lazily by resolveReportUrl and replaced by setReportUrl with the URL that last
     * returned a usable strategy.
     */
    private String reportUrl = null;

    /**
     * Posts the work to the alt handler, so zipping and uploading do not run on the thread that
     * parsed the response.
     */
    private void postLogUpload() {
        ThreadHandlers.getInstance().getAltHandler().post(this::uploadLog);
    }

    /**
     * Rebuilt for every request, including each backup retry, with the device id and the app key
     * among its entries.
     */
    private Map<String, String> buildHeaders() {
        String deviceId = PushChannelInfo.getOrCreateDeviceId();
        HashMap<String, String> headers = new HashMap<String, String>(5);
        headers.put(StringDecoder.decode("viceIdde"), deviceId);
        // each putEntry call stores one header and hands back the key for the next one
        headers.put(StringUtils.putEntry("SAO", headers, StringUtils.putEntry("16.9009.", headers,
                StringUtils.putEntry("IM", headers, StringDecoder.decode("ktypesd"), "kVersd"), "atformpl"),
                "pkeyap"), SdkGlobals.getAppKey());
        return headers;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    /**
     * The guards run in a fixed order: compass disabled, request already in flight, strategy no
     * longer needed. Each guard returns without touching state.
     */
    public void requestStrategy() {
        if (!SdkGlobals.isCompassEnabled()) {
            SdkLog.info("mEventStrategyManager compass is not enableNi".substring(43, 45) + "mEventStrategyManager compass is not enableNi".substring(0, 43));
            return;
        }
        if (requesting) {
            return;
        }
        if (!needStrategy) {
            SdkLog.info("mEventStrategyManager don't need request strategyNi".substring(49, 51) + "mEventStrategyManager don't need request strategyNi".substring(0, 49));
            return;
        }
        if (!endpointChecked) {
            String lastEndpoint = StrategyCache.getEndpoint();
            String endpoint = SdkGlobals.getCompassDataEndpoint();
            // When the endpoint changed, the cached report URL is dropped so resolveReportUrl
            // falls back to the default. The in-memory reportUrl field is not reset here, so this
            // only matters while that field is still null.
            if (!Objects.equals(lastEndpoint, endpoint)) {
                SdkLog.info("mEventStrategyManager compassDataEndpoint changed, clear cacheNi".substring(62, 64) + "mEventStrategyManager compassDataEndpoint changed, clear cacheNi".substring(0, 62));
                StrategyCache.setReportUrl((String) null);
            }
            StrategyCache.setEndpoint(endpoint);
        }
        // The flag is set before the context check, so the null-context branch must clear it;
        // otherwise every later call would return at the requesting guard.
        requesting = true;
        SdkLog.info(StringDecoder.decode("mEventStrategyManager request strategyNi"));
        Context context = SdkGlobals.getContext();
        if (context == null) {
            requesting = false;
            return;
        }
        try {
            HttpRequester.getInstance().init(context);
            // This must run before getBackupUrls, which removes the resolved reportUrl from the
            // backup list. For example, backups [A, B] with reportUrl A give [B].
            String defaultReportUrl = resolveReportUrl();
            SdkLog.debug(StringDecoder.decode("mEventStrategyManager request strategy defaultReportUrl = Ni") + defaultReportUrl);
            List<String> defaultReportUrlBackUp = getBackupUrls();
            SdkLog.debug(StringDecoder.decode("mEventStrategyManager request strategy defaultReportUrlBackUp = Ni") + defaultReportUrlBackUp);
            // The callback receives its own backup list, which it consumes entry by entry as
            // retries.
            HttpRequester.getInstance().request(buildReportUrl(defaultReportUrl), buildHeaders(), false, 15000, new RequestStrategyCallback(defaultReportUrl, defaultReportUrlBackUp));
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRange("mEventStrategyManager request strategy failed, e=Ni", 49, 51,
                    "mEventStrategyManager request strategy failed, e=Ni".substring(0, 49), builder);
            SdkLog.info(builder.append(e).toString());
        }
    }

    /**
     * The lookup order is the in-memory field, then StrategyCache, then the SDK default. The first
     * non-null value is kept in the field, so later calls skip the cache.
     */
    public String resolveReportUrl() {
        if (reportUrl == null) {
            reportUrl = StrategyCache.getReportUrl();
            if (reportUrl == null) {
                reportUrl = SdkGlobals.getDefaultReportUrl();
            }
        }
        return reportUrl;
    }

    public List<String> getBackupUrls() {
        // The list is copied, so the removal below leaves the SDK's own backup list unchanged.
        // remove(Object) drops only the first match and does nothing if there is none.
        List<String> defaultReportUrlBackUp = new ArrayList<String>(SdkGlobals.getBackupReportUrls());
        defaultReportUrlBackUp.remove(reportUrl);
        return defaultReportUrlBackUp;
    }

    public static EventStrategyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null base gives null. Otherwise one of two suffixes is appended, chosen by whether baseUrl
     * ends with the decoded marker, so the join never doubles or omits that marker.
     */
    private String buildReportUrl(String baseUrl) {
        if (baseUrl == null) {
            return null;
        }
        if (baseUrl.endsWith(StringDecoder.decode("/"))) {
            return BooleanAppender.append("spatcher/reqdi", Strings.builderOf(baseUrl));
        } else {
            return BooleanAppender.append("ispatcher/req/d", Strings.builderOf(baseUrl));
        }
    }

    /**
     * The value is stored both in memory and in StrategyCache, so it survives for the next
     * resolveReportUrl after a restart.
     */
    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        StrategyCache.setReportUrl(reportUrl);
    }

    private void parseStrategyResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The code is read before needStrategy is cleared. A body without a code throws into
            // the catch and leaves needStrategy true; a missing field under data throws after the
            // flag is cleared, and no filter is added.
            int code = jsonObject.getInt(StringDecoder.decode("deco"));
            needStrategy = false;
            if (code == 200) {
                JSONObject data = jsonObject.getJSONObject(StringDecoder.decode("tada"));
                com.netease.nimlib.apm.event.strategy.EventFilter filter = new com.netease.nimlib.apm.event.strategy.EventFilter();
                filter.setReportTarget(data.getString(StringDecoder.decode("dpointen")));
                // Multiplying by the long literal makes the product a long, so large values cannot
                // overflow int. For example, 5 becomes 5000.
                filter.setFlushDelay(data.getInt(StringDecoder.decode("xDelayma")) * 1000L);
                filter.setMaxFlushInterval(data.getInt(StringDecoder.decode("xIntervalma")) * 1000L);
                filter.setMinFlushInterval(data.getInt(StringDecoder.decode("nIntervalmi")) * 1000L);
                filter.setMaxBatchSize(data.getInt(StringDecoder.decode("xSizema")));
                // optBoolean returns false when the key is absent, so a missing flag means no log
                // upload.
                boolean logFetch = data.optBoolean(StringDecoder.decode("gfetchlo"));
                SdkLog.debug(StringDecoder.decode("mEventStrategyManager logFetch = Ni") + logFetch);
                if (logFetch) {
                    postLogUpload();
                }
                // The filter is installed before start, so tracking begins with the new limits.
                EventTracker.addFilter(filter);
                EventTracker.start();
            } else {
                SdkLog.debug(StringDecoder.decode("mEventStrategyManager do not need reportNi"));
                // For any code other than 200, the filter is cleared, pending events are flushed,
                // and then tracking stops, in that order.
                EventTracker.addFilter((com.netease.nimlib.apm.event.strategy.EventFilter) null);
                EventTracker.flush();
                EventTracker.stop();
            }
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRange("mEventStrategyManager parseStrategyResponse failed, e=Ni", 54, 56,
                    "mEventStrategyManager parseStrategyResponse failed, e=Ni".substring(0, 54), builder);
            SdkLog.info(builder.append(e).toString());
        }
    }

    private void uploadLog() {
        try {
            // false is passed to zipLogFiles unchanged. Both a null result and a path that no
            // longer exists end the upload with a debug log.
            String zipLogFiles = LogArchiver.zipLogFiles(false);
            if (zipLogFiles == null) {
                Logger.debug("mEventStrategyManagerNi".substring(21, 23) + "mEventStrategyManagerNi".substring(0, 21), "loadLog zipLogFiles failedup".substring(26, 28) + "loadLog zipLogFiles failedup".substring(0, 26));
                return;
            }
            File zipFile = new File(zipLogFiles);
            if (!zipFile.exists()) {
                Logger.debug("mEventStrategyManagerNi".substring(21, 23) + "mEventStrategyManagerNi".substring(0, 21), "loadLog zipLogFiles failedup".substring(26, 28) + "loadLog zipLogFiles failedup".substring(0, 26));
                return;
            }
            // The zip path is passed in two argument positions. The callback below is the only
            // place the file is deleted.
            UploadConfig.getInstance().upload(StringDecoder.decode(""), SdkGlobals.getUploadToken(), zipLogFiles, StringDecoder.decode(""), null, zipLogFiles, StringDecoder.decode("m_system_nos_sceneni"), false, new UploadCallback() {

                @Override
                public void onProgress(Object tag, long current, long total) {
                }

                @Override
                public void onCanceled(Object tag) {
                    Logger.debug("mEventStrategyManagerNi".substring(21, 23) + "mEventStrategyManagerNi".substring(0, 21), "loadLog upload sdk log canceledup".substring(31, 33) + "loadLog upload sdk log canceledup".substring(0, 31));
                }

                @Override
                public void onFailure(Object tag, int errorCode, String errorMessage) {
                    Logger.debug("mEventStrategyManagerNi".substring(21, 23) + "mEventStrategyManagerNi".substring(0, 21), "loadLog upload sdk log failedup".substring(29, 31) + "loadLog upload sdk log failedup".substring(0, 29));
                }

                @Override
                public void onSuccess(Object tag, String httpUrl) {
                    Logger.debug("mEventStrategyManagerNi".substring(21, 23) + "mEventStrategyManagerNi".substring(0, 21), "loadLog upload sdk log succeed,url = up".substring(37, 39) + "loadLog upload sdk log succeed,url = up".substring(0, 37) + httpUrl);
                    try {
                        // The length is read before delete; reading it afterwards would report 0.
                        LogReporter.getInstance().reportLogUpload(httpUrl, zipFile.length());
                        zipFile.delete();
                    } catch (Exception e) {
                        Logger.error("mEventStrategyManagerNi".substring(21, 23) + "mEventStrategyManagerNi".substring(0, 21), "loadLog upload sdk log failed, e = up".substring(35, 37) + "loadLog upload sdk log failed, e = up".substring(0, 35) + e);
                    }
                }
            });
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRange("loadLog upload sdk log failed, e = up", 35, 37,
                    "loadLog upload sdk log failed, e = up".substring(0, 35), builder);
            Logger.error("mEventStrategyManagerNi".substring(21, 23) + "mEventStrategyManagerNi".substring(0, 21), builder.append(e).toString());
        }
    }

    /**
     * The instance is created when this holder class is first initialised, which the JVM performs
     * once even under concurrent getInstance calls.
     */
    public static class InstanceHolder {
        private static final EventStrategyManager instance = new EventStrategyManager();

        public static EventStrategyManager getInstance() {
            return instance;
        }
    }

    /**
     * An inner class, so it can update the outer requesting and needStrategy fields and call
     * buildReportUrl and setReportUrl.
     */
    public class RequestStrategyCallback implements HttpRequester.Callback {

        private String currentUrl;

        private List<String> backupUrls;

        public RequestStrategyCallback(String currentUrl, List<String> backupUrls) {
            this.currentUrl = currentUrl;
            this.backupUrls = backupUrls;
        }

        public void setCurrentUrl(String currentUrl) {
            this.currentUrl = currentUrl;
        }

        /**
         * Only a non-null exception triggers a retry; an HTTP error status without an exception
         * goes straight to handleResponse. For example, default D with backups [B1, B2]: D fails,
         * then B1, then B2; the list is then empty, so handleResponse runs with B2 and the
         * exception, and needStrategy is set to true.
         */
        @Override
        public void onResponse(String response, int statusCode, Throwable exception) {
            try {
                SdkLog.debug(StringDecoder.decode("mEventStrategyManager RequestStrategyCallback onResponse response = Ni") + response + StringDecoder.decode("ode =  c") + statusCode + StringDecoder.decode(" =  e") + exception);
                // on a transport error, retry with the next backup url while any remain
                if (exception != null && CollectionUtils.isNotEmpty(backupUrls)) {
                    String currentUrl = backupUrls.remove(0);
                    setCurrentUrl(currentUrl);
                    SdkLog.debug(StringDecoder.decode("mEventStrategyManager RequestStrategyCallback onResponse start request backupUrl = Ni") + currentUrl);
                    // The same callback is passed again so the shrinking backup list and the
                    // current URL carry over between attempts.
                    HttpRequester.getInstance().request(buildReportUrl(currentUrl), buildHeaders(), false, 15000, this);
                } else {
                    SdkLog.debug(StringDecoder.decode("mEventStrategyManager RequestStrategyCallback onResponse end currentUrl = Ni") + currentUrl);
                    handleResponse(currentUrl, response, statusCode, exception);
                }
            } catch (Throwable e) {
                StringBuilder builder = new StringBuilder();
                ActivityChecks.appendRange("mEventStrategyManager RequestStrategyCallback onResponse failed, e=Ni", 67, 69,
                        "mEventStrategyManager RequestStrategyCallback onResponse failed, e=Ni".substring(0, 67),
                        builder);
                SdkLog.info(builder.append(e).toString());
            }
        }

        /**
         * requesting is cleared on every outcome. Only status 200 with a non-null body counts as
         * success; the answering URL then becomes the stored report URL, so the next request
         * starts there instead of at the default.
         */
        private void handleResponse(String url, String response, int statusCode, Throwable exception) {
            requesting = false;
            if (statusCode == 200 && response != null) {
                setReportUrl(url);
                SdkLog.debug("mEventStrategyManager request strategy success!,response = Ni".substring(59, 61) + "mEventStrategyManager request strategy success!,response = Ni".substring(0, 59) + response);
                parseStrategyResponse(response);
            } else {
                needStrategy = true;
                SdkLog.info("mEventStrategyManager request strategy failed, code=Ni".substring(52, 54) + "mEventStrategyManager request strategy failed, code=Ni".substring(0, 52) + statusCode + "e=, ".substring(2, 4) + "e=, ".substring(0, 2) + (exception == null ? null : exception.getMessage()));
            }
        }
    }
}
