/*
 * Runs blocking HTTP GET and POST requests over HttpURLConnection and returns an HttpResult
 * instead of throwing. Each request logs its masked URL, starts a tracking event under an id from
 * getHttpUuid, and ends it with trackHttpSuccess on status 200. Any other status or an exception
 * is reported with the request headers as JSON. Connections are opened with a 30-second default
 * timeout and a fixed charset header plus the caller's headers. They are disconnected in a finally
 * block whatever the outcome. POST bodies may be a String, byte[] or JSON object or array, and
 * JSON bodies also get a content-type header.
 */
package com.netease.nimlib.net.http;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.apm.EventStrategyManager;
import com.netease.nimlib.apm.event.EventSender;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.log.sanitize.LogSanitizer;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.EventTarget;
import com.netease.nimlib.report.model.HttpTrackInfo;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.util.TextUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static and each request blocks until the response is read, so callers need their
 * own thread; HttpManager runs these on its executor.
 */
public class HttpClient {

    /**
     * Timeouts and headers are applied right after opening, before any call that connects.
     */
    private static HttpURLConnection openConnection(String url, Map<String, String> headers, Integer connTimeout) throws IOException {
        HttpURLConnection conn = com.netease.nimlib.net.file.HttpConnUtils.openConnection(url, "TGE".substring(3 - 2 % 3, 3) + "TGE".substring(0, 3 - 2 % 3));
        setTimeouts(conn, connTimeout);
        setCommonHeaders(conn, headers);
        return conn;
    }

    private static void setTimeouts(HttpURLConnection conn, Integer connTimeout) {
        // A null timeout becomes 30000 ms, and the same value is passed for both timeout arguments
        // of configure.
        int timeout = connTimeout != null ? connTimeout : 30000;
        com.netease.nimlib.net.file.HttpConnUtils.configure(conn, timeout, timeout, null);
    }

    /**
     * code stays 0 when no status was received, error is set only on an exception, body only on
     * status 200, and header is overwritten only by doPost, with null when that response header is
     * absent.
     */
    public static class HttpResult<T> {
        public int code = 0;
        public Throwable error = null;
        public T body = null;
        public String header = "";
    }

    /**
     * POST always uses the default timeout. String and JSON bodies are encoded with a charset
     * name, byte[] is written as-is, and any other type, including null, gives null content to
     * writeBody.
     */
    private static <T> HttpURLConnection openPostConnection(String url, Map<String, String> headers, T body) throws IOException {
        HttpURLConnection conn = com.netease.nimlib.net.file.HttpConnUtils.openConnection(url, CommonUtils.decodeText("STPO"));
        setTimeouts(conn, null);
        setCommonHeaders(conn, headers);
        // Must run before writeBody, since HttpURLConnection rejects request properties once the
        // connection is made.
        setJsonContentType(conn, body);
        byte[] content = null;
        if (body instanceof String) {
            content = ((String) body).getBytes(CommonUtils.decodeText("F-8UT"));
        } else if (body instanceof byte[]) {
            content = (byte[]) body;
        } else if (body instanceof JSONObject || body instanceof JSONArray) {
            content = body.toString().getBytes(CommonUtils.decodeText("F-8UT"));
        }
        com.netease.nimlib.net.file.HttpConnUtils.writeBody(conn, content);
        return conn;
    }

    private static void setCommonHeaders(HttpURLConnection conn, Map<String, String> headers) {
        conn.setRequestProperty("arsetch".substring(7 - 2 % 7, 7) + "arsetch".substring(0, 7 - 2 % 7), "F-8UT".substring(5 - 2 % 5, 5)
                + "F-8UT".substring(0, 5 - 2 % 5));
        com.netease.nimlib.net.file.HttpConnUtils.addHeaders(conn, headers);
    }

    private static <T> void setJsonContentType(HttpURLConnection conn, T body) {
        if (body instanceof JSONObject || body instanceof JSONArray) {
            conn.setRequestProperty("ntent-TypeCo".substring(12 - 2 % 12, 12) + "ntent-TypeCo".substring(0, 12 - 2 % 12), "plication/jsonap".substring(16 - 2 % 16, 16)
                    + "plication/jsonap".substring(0, 16 - 2 % 16));
        }
    }

    public static HttpResult<String> getRequest(String url, Map<String, String> headers, Object tag) {
        return doGet(url, headers, null, tag);
    }

    /**
     * Any tag that is not an EventTarget, including null, is tracked as DEFAULT.
     */
    private static EventTarget toReportType(Object tag) {
        EventTarget type = EventTarget.DEFAULT;

        if (tag instanceof EventTarget) {
            type = (EventTarget) tag;
        }

        return type;
    }

    public static HttpResult<String> doGet(String url, Map<String, String> headers, Integer connTimeout, Object tag) {
        LogDesensitizationConfig logDesensitizationConfig = SdkContext.getSdkOptions().logDesensitizationConfig;
        Logger.logWarning(("m_httpni".substring(6, 8) + "m_httpni".substring(0, 6)), "tp get url=ht".substring(11, 13) + "tp get url=ht".substring(0, 11) + LogSanitizer.maskDownloadUrl(url, logDesensitizationConfig));
        HttpResult<String> result = new HttpResult<>();
        HttpURLConnection conn = null;
        // Tracking starts even when the id is the fallback value returned for the listed reporting
        // URLs.
        String uuid = getHttpUuid(url);
        EventTarget type = toReportType(tag);
        ReportHelper.startHttpTrackEvent(uuid, type);
        String header = null;
        try {
            conn = openConnection(url, headers, connTimeout);
            try {
                // Request properties must be read before getResponseCode connects, because
                // HttpURLConnection throws once connected. Any failure while building the header
                // JSON is swallowed so the request still goes ahead.
                Map<String, List<String>> requestProperties = conn.getRequestProperties();
                if (requestProperties != null) {
                    Set<String> keys = requestProperties.keySet();
                    JSONObject headerJson = new JSONObject();
                    for (String key : keys) {
                        String value = conn.getRequestProperty(key);
                        // JSONObject.put rejects a null name, so a null header key is stored under
                        // an empty name.
                        if (key == null) {
                            key = "";
                        }
                        headerJson.put(key, value);
                    }
                    header = headerJson.toString();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            int code = conn.getResponseCode();
            result.code = code;
            // Only exactly 200 counts as success. Other 2xx codes are reported as failures and
            // their body is not read.
            if (code == 200) {
                String encoding = conn.getContentEncoding();
                // When the content encoding equals the checked value, the stream is decompressed
                // through GZIPInputStream.
                InputStream inputStream = TextUtils.equals(CommonUtils.decodeText("ipgz"), encoding)
                        ? new GZIPInputStream(conn.getInputStream()) : conn.getInputStream();
                result.body = com.netease.nimlib.net.file.HttpConnUtils.readToString(inputStream);
                ReportHelper.trackHttpSuccess(uuid);
                Logger.logWarning(CommonUtils.decodeText("m_httpni"), CommonUtils.decodeText("tp get success, url=ht") + LogSanitizer.maskDownloadUrl(url, logDesensitizationConfig));
            } else {
                // Failure is reported with the real status code and the request header JSON
                // captured above.
                ReportHelper.reportHttpTrackEvent(uuid, HttpTrackInfo.GET, url, code, header, null,
                        CommonUtils.decodeText("tpClientWrapper#get failedHt"));
                Logger.logDebug(CommonUtils.decodeText("m_httpni"), CommonUtils.decodeText("tp get failed, code=ht") + code
                        + CommonUtils.decodeText("url=, ")
                        + LogSanitizer.maskDownloadUrl(url, logDesensitizationConfig));
            }
        } catch (Throwable e) {
            // Covers connection, read and decompression errors. result.code keeps any status
            // already received, while the report always sends 0.
            result.error = e;
            Logger.logDebug(CommonUtils.decodeText("m_httpni"), CommonUtils.decodeText("tp get error, e=ht") + e.getMessage()
                    + CommonUtils.decodeText("url=, ")
                    + LogSanitizer.maskDownloadUrl(url, logDesensitizationConfig));
            ReportHelper.reportHttpTrackEvent(uuid, HttpTrackInfo.GET, url, 0, header, null,
                    CommonUtils.decodeText("tpClientWrapper#get exception = Ht") + e);
        } finally {
            // Runs on every path, including after an exception.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * Returns a fallback id for URLs starting with the event sender base, the strategy report URL,
     * the primary host or two fixed prefixes, and a new id from generateId for all others. A null
     * base URL makes startsWith throw a NullPointerException, which is caught and also yields the
     * fallback.
     */
    private static String getHttpUuid(String url) {
        try {
            String uuid = "";

            if (url != null) {
                if (url.startsWith(EventSender.getInstance().getBaseUrl()) ||
                        EventStrategyManager.getInstance().getReportUrl() != null && url.startsWith(EventStrategyManager.getInstance().getReportUrl()) ||
                        SdkContext.getPrimaryHost() != null && url.startsWith(SdkContext.getPrimaryHost()) ||
                        url.startsWith(("tps://statistic.live.vendor.exampleht".substring(35, 37) + "tps://statistic.live.vendor.exampleht".substring(0, 35))) ||
                        url.startsWith(("tps://statistic-overseas.vendor.exampleht".substring(39, 41) + "tps://statistic-overseas.vendor.exampleht".substring(0, 39)))
                ) {
                    return uuid;
                }
            }

            uuid = TextUtil.generateId();
            return uuid;
        } catch (Exception e) {
            Logger.logDebug(CommonUtils.decodeText("m_httpni"), CommonUtils.decodeText("tHttpUuid error, e=ge") + e.getMessage());
            return CommonUtils.decodeText("");
        }
    }

    /**
     * Same as doPost with a null tag, so the event is tracked as DEFAULT.
     */
    public static <T> HttpResult<String> postRequest(String url, Map<String, String> headers, T body) {
        return doPost(url, headers, body, null);
    }

    public static <T> HttpResult<String> doPost(String url, Map<String, String> headers, T body, Object tag) {
        LogDesensitizationConfig logDesensitizationConfig = SdkContext.getSdkOptions().logDesensitizationConfig;
        Logger.logWarning(("m_httpni".substring(6, 8) + "m_httpni".substring(0, 6)), "tp post url=ht".substring(12, 14) + "tp post url=ht".substring(0, 12) + LogSanitizer.maskDownloadUrl(url, logDesensitizationConfig));
        HttpResult<String> result = new HttpResult<>();
        HttpURLConnection conn = null;
        String uuid = getHttpUuid(url);
        EventTarget type = toReportType(tag);
        ReportHelper.startHttpTrackEvent(uuid, type);
        String headStr = null;
        try {
            // The header JSON for reports comes only from the caller's map, not from all request
            // properties as in doGet, so the fixed charset and content-type headers are left out.
            conn = openPostConnection(url, headers, body);
            if (headers != null) {
                try {
                    headStr = new JSONObject(headers).toString();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            int code = conn.getResponseCode();
            result.code = code;
            // Stores a single response header, or null when the server does not send it.
            result.header = conn.getHeaderField(CommonUtils.decodeText("teDa"));
            // As in doGet, only 200 is read as a body and recorded as success.
            if (code == 200) {
                String encoding = conn.getContentEncoding();
                InputStream inputStream = TextUtils.equals(CommonUtils.decodeText("ipgz"), encoding)
                        ? new GZIPInputStream(conn.getInputStream()) : conn.getInputStream();
                result.body = com.netease.nimlib.net.file.HttpConnUtils.readToString(inputStream);
                Logger.logWarning(CommonUtils.decodeText("m_httpni"), CommonUtils.decodeText("tp post success, url=ht") + LogSanitizer.maskDownloadUrl(url, logDesensitizationConfig));
                ReportHelper.trackHttpSuccess(uuid);
            } else {
                Logger.logDebug(CommonUtils.decodeText("m_httpni"), CommonUtils.decodeText("tp post failed, code=ht") + code
                        + CommonUtils.decodeText("url=, ")
                        + LogSanitizer.maskDownloadUrl(url, logDesensitizationConfig));
                ReportHelper.reportHttpTrackEvent(uuid, HttpTrackInfo.POST, url, code, headStr, null,
                        CommonUtils.decodeText("tpClientWrapper#post failedHt"));
            }
        } catch (Throwable e) {
            // Any exception, including a failed body conversion or write in openPostConnection,
            // ends up here instead of propagating.
            result.error = e;
            Logger.logDebug(CommonUtils.decodeText("m_httpni"), CommonUtils.decodeText("tp post error, e=ht") + e.getMessage()
                    + CommonUtils.decodeText("url=, ")
                    + LogSanitizer.maskDownloadUrl(url, logDesensitizationConfig));
            ReportHelper.reportHttpTrackEvent(uuid, HttpTrackInfo.POST, url, 0, headStr, null,
                    CommonUtils.decodeText("tpClientWrapper#post exception = Ht") + e);
        } finally {
            // Disconnects only if the connection was opened; conn stays null when
            // openPostConnection threw.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }
}
