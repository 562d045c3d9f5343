/*
 * Fetches an upload token over HTTP through a lazily created singleton. requestUploadToken builds
 * a JSON body and signs it with HashSigner, using a random nonce and the current time. It sends
 * the signature, nonce and time as headers to a token URL derived from EventStrategyManager's
 * report URL. UploadTokenCallback keeps the headers, body and backup URLs; on a transport error it
 * resends the same request to the next backup URL, consuming that list. Once no retry is made, it
 * parses the reply into an UploadToken and reports success, a failure code or an exception to the
 * caller's RequestCallback.
 */
package com.netease.nimlib.apm;

import builders.Strings;

import app.flags.StringAppender;

import app.flags.BooleanAppender;

import text.StringDecoder;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.http.upload.model.UploadToken;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.TimeUtil2;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONObject;

/**
 * 埋点日志HTTP通道上传Token请求
 *
 */

public class UploadTokenRequester {

    public static class InstanceHolder {
        private static final UploadTokenRequester INSTANCE = new UploadTokenRequester();

        public static UploadTokenRequester getInstance() {
            return INSTANCE;
        }
    }

    public static UploadTokenRequester getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 请求上传Token
     *
     * @param accid    accid
     * @param xTraceId xTraceId
     * @param ip       传给HTTP请求的标志
     * @param callback 回调
     */
    public void requestUploadToken(String accid, String xTraceId, boolean ip, RequestCallback<UploadToken> callback) {
        // HttpRequester is initialized with the SDK context before every request.
        com.netease.nimlib.net.http.request.HttpRequester.getInstance().init(com.netease.nimlib.SdkContext.getContext());
        // 获取请求body的json
        String body = buildRequestBody(accid, xTraceId);

        // A fresh nonce and timestamp are made for each call. The same values go into the
        // signature and the headers, so the two agree.
        String nonce = Long.toHexString(new SecureRandom().nextLong());
        // 时间
        String time = String.valueOf(TimeUtil2.currentTimeMillis());
        // 签名
        String checkSum = HashSigner.computeSign(body, nonce, time,
                StringDecoder.decode("1cc0370d824a51b7c8180485c27b3802"));

        // 设置请求头
        Map<String, String> headers = new HashMap<>();
        // This map is handed to the callback and resent unchanged on each backup retry, so retries
        // carry the original nonce, time and checksum.
        headers.put(StringDecoder.decode("ntent-typeco"), StringDecoder.decode("plication/jsonap"));
        headers.put(StringDecoder.decode("eckSumCh"), checkSum);
        headers.put(StringDecoder.decode("nceNo"), nonce);
        headers.put(StringDecoder.decode("rTimeCu"), time);
        String requestUrl = EventStrategyManager.getInstance().resolveReportUrl();
        // The callback removes entries from this list as it tries each backup, so it must be
        // modifiable. A failure there is only logged by the callback's catch.
        List<String> backupUrls = EventStrategyManager.getInstance().getBackupUrls();
        // Only this first attempt passes the caller's ip flag; backup retries always pass false.
        com.netease.nimlib.net.http.request.HttpRequester.getInstance().request(buildTokenUrl(requestUrl), headers, body, ip,
                new UploadTokenCallback(requestUrl, backupUrls, headers, body, callback));
    }

    /**
     * A null report URL yields a null token URL. Otherwise the fragment appended depends on
     * whether the URL already ends with the decoded separator.
     */
    private static String buildTokenUrl(String reportUrl) {
        if (reportUrl == null) {
            return null;
        } else if (reportUrl.endsWith(StringDecoder.decode("/"))) {
            return BooleanAppender.append("klog/getTokensd", Strings.builderOf(reportUrl));
        } else {
            return BooleanAppender.append("dklog/getToken/s", Strings.builderOf(reportUrl));
        }
    }

    /**
     * Public wrapper so the static callback class can derive token URLs for backup hosts.
     */
    public static String getTokenUrl(String url) {
        return buildTokenUrl(url);
    }

    /**
     * 上传Token请求Body
     *
     * @param accid     accid
     * @param tranceKey traceKey
     * @return 请求Body
     */
    private String buildRequestBody(String accid, String tranceKey) {
        // If a put throws, the failure is logged at debug level and the body is still returned
        // with whatever fields were set before it.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode("pkeyap"), com.netease.nimlib.SdkContext.getClientKey());
            object.put(StringDecoder.decode("ktypesd"), StringDecoder.decode("im"));
            object.put(StringDecoder.decode("kversd"), StringDecoder.decode("16.9009."));
            object.put(StringDecoder.decode("5md"), tranceKey);
            object.put(StringDecoder.decode("atformpl"), StringDecoder.decode("SAO"));
            object.put(StringDecoder.decode("viceInfode"), com.netease.nimlib.push.ClientInfo.collect());
            object.put(StringDecoder.decode("erkeyus"), accid);
            object.put(StringDecoder.decode("tex"), StringDecoder.decode("pzi"));
        } catch (Throwable e) {
            // The tag is rebuilt by moving the literal's last two characters (indices 16 to 18) in
            // front of its first sixteen.
            String tagHead = "mEventHttpHelperNi".substring(0, 16);
            String tag = "mEventHttpHelperNi".substring(16, 18).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("tUploadTokenRequestBody failed, e=ge", 34, 36,
                    "tUploadTokenRequestBody failed, e=ge".substring(0, 34), builder);
            Logger.logDebug(tag, builder.append(e).toString());
        }

        return object.toString();
    }

    /**
     * 请求Token回调
     */
    public static class UploadTokenCallback implements com.netease.nimlib.net.http.request.HttpRequester.ResponseCallback {

        /**
         * Changed on each backup attempt; here it is used only in log output.
         */
        private String currentUrl;
        private List<String> backupUrls;
        private Map<String, String> headers;
        private String requestBody;
        private RequestCallback<UploadToken> callback;

        public UploadTokenCallback(String currentUrl, List<String> backupUrls,
                                   Map<String, String> headers, String requestBody, RequestCallback<UploadToken> callback) {
            this.currentUrl = currentUrl;
            this.backupUrls = backupUrls;
            this.headers = headers;
            this.requestBody = requestBody;
            this.callback = callback;
        }

        public void setCurrentUrl(String currentUrl) {
            this.currentUrl = currentUrl;
        }

        @Override
        public void onResponse(final String result, final int code, final Throwable e) {
            try {
                NimLog.info(StringDecoder.decode("mEventHttpHelper RequestUploadTokenCallback onResponse response = Ni")
                        + result + StringDecoder.decode("ode =  c") + code + StringDecoder.decode(" =  e") + e);
                // A retry happens only for a transport exception. A non-200 status without an
                // exception goes straight to handleResponse. With two backups and repeated
                // exceptions, each response removes index 0 and resends, reusing this callback so
                // its state carries over. The third exception finds the list empty and is
                // reported.
                if (e != null && CollectionUtils.isNotEmpty(backupUrls)) {
                    // 失败后尝试请求备用URL
                    String url = backupUrls.remove(0);
                    setCurrentUrl(url);
                    NimLog.info(StringDecoder.decode("mEventHttpHelper RequestUploadTokenCallback onResponse start request backupUrl = Ni")
                            + url);
                    com.netease.nimlib.net.http.request.HttpRequester.getInstance().request(getTokenUrl(url), headers, requestBody, false, this);
                    return;
                }

                NimLog.info(StringDecoder.decode("mEventHttpHelper RequestUploadTokenCallback onResponse end currentUrl = Ni")
                        + currentUrl);
                // Reached on any response without an exception, or on an exception after all
                // backups are used up.
                handleResponse(result, code, e);
            } catch (Throwable e2) {
                StringBuilder builder = new StringBuilder();
                StringAppender.appendParts("mEventHttpHelper RequestUploadTokenCallback onResponse failed, e=Ni", 65, 67,
                        "mEventHttpHelper RequestUploadTokenCallback onResponse failed, e=Ni".substring(0, 65), builder);
                NimLog.error(builder.append(e2).toString());
            }
        }

        /**
         * Checks run in order: exception first, then HTTP status, then the code inside the JSON
         * body.
         */
        private void handleResponse(final String result, final int code, final Throwable e) {
            if (e != null) {
                // 回调请求异常
                if (callback != null) {
                    callback.onException(e);
                }
                return;
            }

            try {
                if (code != 200) {
                    // 回调错误码
                    if (callback != null) {
                        callback.onFailed(code);
                    }
                } else {
                    // A body that is not JSON or lacks the expected keys throws, and the catch
                    // below reports it through onException.
                    JSONObject resultObject = new JSONObject(result);
                    // 获取内容错误码
                    int ccode = resultObject.getInt(StringDecoder.decode("deco"));
                    // This inner code is separate from the HTTP status; any value other than 200
                    // is passed to onFailed as-is.
                    if (ccode == 200) {
                        JSONObject content = resultObject.getJSONObject(StringDecoder.decode("tada"));

                        // 获取Token内容
                        UploadToken uploadToken = new UploadToken();
                        // All three token fields are required, because getString throws when a key
                        // is absent, so a partial token is never delivered.
                        uploadToken.setObjectName(content.getString(StringDecoder.decode("leNamefi")));
                        uploadToken.setAccessToken(content.getString(StringDecoder.decode("osTokenxN")));
                        uploadToken.setBucketName(content.getString(StringDecoder.decode("cketbu")));
                        // 回调token
                        if (callback != null) {
                            callback.onSuccess(uploadToken);
                        }
                    } else {
                        // 回调错误码
                        if (callback != null) {
                            callback.onFailed(ccode);
                        }
                    }
                }
            } catch (Throwable e3) {
                StringBuilder builder = new StringBuilder();
                StringAppender.appendParts("mEventHttpHelper RequestUploadTokenCallback onResponse failed, e=Ni", 65, 67,
                        "mEventHttpHelper RequestUploadTokenCallback onResponse failed, e=Ni".substring(0, 65), builder);
                NimLog.error(builder.append(e3).toString());
                // 回调解析异常
                if (callback != null) {
                    callback.onException(e3);
                }
            }
        }
    }
}
