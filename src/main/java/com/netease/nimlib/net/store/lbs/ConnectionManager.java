/*
 * Keeps the list of NOS upload server addresses and the storage policy that can supply other
 * upload endpoints. getUploadAddresses joins two sources: an address cache rebuilt from LbsCache
 * after a successful LBS HTTP query, and a policy JSON held by LinkAddressManager that an
 * asynchronous MixStorePolicyRequest refreshes. An LBS fetch runs either on the caller's thread
 * or, one at a time, on the default handler, and repeats when needsRefresh is set or an hour has
 * passed. Upload retries reported through onRetry lead to a policy request, which is throttled
 * against the time of the last successful one.
 */
package com.netease.nimlib.net.store.lbs;

import app.callbacks.ImageDiscardingListener;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Pair;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.LinkAddressManager;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request2.MixStorePolicyRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.response.misc.MixStorePolicyResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.config.ServerLinks;
import com.netease.nimlib.fusionstorage.crossplatform.defines.Policy;
import com.netease.nimlib.fusionstorage.crossplatform.defines.StorageProvider;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.file.HttpConnUtils;
import com.netease.nimlib.net.transfer.store.UploadConfig;
import com.netease.nimlib.net.upload.model.UploadResult;
import com.netease.nimlib.net.transfer.store.settings.LbsSettings;
import com.netease.nimlib.push.packet.body.PushPacket;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.event.EventTarget;
import com.netease.nimlib.report.event.HttpTrackInfo;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.TextUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TextBuilderKt;

/**
 * 管理NOS上传服务器地址，包括下载和缓存
 */
public class ConnectionManager {

    /* *************************** constance values******************************/
    private final static String LOG_TAG = CommonUtils.decodeText("S_LBSNO");
    /**
     * One hour (3,600,000 ms): after a successful LBS fetch, scheduleFetch does not query again
     * for this long unless forced.
     */
    private final static long LIFE_TIME = 60 * 60 * 1000L;
    /**
     * Five minutes (300,000 ms), used both as the minimum gap between resetIfNeeded refreshes and
     * as the throttle window of requestPolicy.
     */
    private final static long RESET_TIME = 5 * 60 * 1000L;
    /**
     * Number of retries reported through onRetry before a policy request is sent.
     */
    private final static int MAX_REQUEST_COUNT = 2;
    /* *************************** member variables******************************/
    private static ConnectionManager instance = new ConnectionManager();

    /**
     * loadServerCache replaces this object as a whole, so code must read the field again after a
     * fetch instead of keeping an old reference.
     */
    private ServerAddressCache addressCache;
    private long lastFetchTime;
    private long lastResetTime;
    /**
     * Starts true so the first scheduleFetch queries LBS; only a 200 answer in fetchFromUrl clears
     * it, and reset and resetIfNeeded set it again.
     */
    private boolean needsRefresh = true;
    /**
     * Set once in the constructor and passed to LbsCache each time an LBS response is saved.
     */
    private boolean cleartextAllowed = true;

    private Handler handler = ThreadHandlers.getInstance().getDefaultHandler();
    /**
     * Set when a background fetch is posted and cleared when that task ends, so at most one posted
     * fetch is waiting.
     */
    private AtomicBoolean requestPending = new AtomicBoolean(false);

    // 记录上次请求的时间，用于控制在固定的时间间隔内，防止递归的请求的情况
    private long lastPolicyRequestTime = 0L;

    // 记录上policy的请求失败的次数
    private int requestCount = 0;

    public static ConnectionManager getInstance() {
        return instance;
    }

    /**
     * Runs when the class is loaded, because instance is created eagerly, so an address cache
     * exists before any caller asks for one.
     */
    private ConnectionManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later the platform network security policy decides; earlier
            // releases are treated as allowing cleartext.
            cleartextAllowed = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            Logger.logInfo(LOG_TAG, CommonUtils.decodeText("SupportHttp:is") + cleartextAllowed);
        } else {
            cleartextAllowed = true;
            Logger.logInfo(LOG_TAG, CommonUtils.decodeText("SupportHttp is true!is"));
        }
        // Builds the first address cache only from what LbsCache has stored, with no network call.
        loadServerCache(true);
    }

    /**
     * 立即重置LBS请求内容，再一次拉取lbs servers
     */
    public synchronized void reset() {
        Context context = SdkContext.getContext();
        Logger.logInfo(LOG_TAG, CommonUtils.decodeText("tch NOS LBS on SDK init...,thread = fe") + Thread.currentThread());
        // needsRefresh is set before scheduleFetch so the one-hour check is bypassed; the fetch is
        // posted to the handler unless one is already pending, so the emptied cache is refilled
        // off the caller's thread.
        needsRefresh = true;
        // 清空LBS缓存
        LbsCache.clearLbsIp(context);
        scheduleFetch(false);
        // 设置查询LBS的开始时间
        LbsCache.markSaveTime(context);
    }

    /**
     * 距上次重置超过固定间隔时，重新拉取lbs servers
     */
    public synchronized void resetIfNeeded() {
        // lastResetTime starts at 0, so the first call always refreshes; later calls within five
        // minutes of it do nothing.
        if (System.currentTimeMillis() - lastResetTime >= RESET_TIME) {
            needsRefresh = true;
            Logger.logInfo(LOG_TAG, CommonUtils.decodeText("s lbs reset all, should fetch nos lbs...no"));
            scheduleFetch(false);
            lastResetTime = System.currentTimeMillis();
        }
    }


    /**
     * 获取上传使用的NOS服务器地址，优先读取缓存
     *
     * @return default servers list, policy servers list
     */
    public synchronized Pair<Pair<List<String>, String>, Pair<List<String>, String>> getUploadAddresses() {
        // Can run an LBS query on this thread while the monitor is held, when getServerAddresses
        // finds the cache empty and decides on a synchronous fetch.
        String[] defaultUploadHosts = getServerAddresses();
        Pair<List<String>, String> defaults = new Pair<List<String>, String>(Arrays.asList(defaultUploadHosts), ServerLinks.getNosUpload());

        // The second pair holds the policy endpoints, or an empty list with the default upload
        // host when no usable policy exists.
        Pair<List<String>, String> lbs = resolveNosPolicy();

        return new Pair<Pair<List<String>, String>, Pair<List<String>, String>>(defaults, lbs);
    }

    /**
     * 从policy中读取NOS上传地址
     *
     * @return nos upload servers list
     */
    private synchronized Pair<List<String>, String> resolveNosPolicy() {
        // Expiry is checked against the expire time stored by LinkAddressManager, using the report
        // clock.
        boolean expired = ReportTimeUtils.currentTimeMillis(true) > LinkAddressManager.getNosPolicyExpireTime();
        // 如果policy过期了，重新请求一次，请求是异步的
        if (expired) {
            // Only starts an asynchronous request; this call still goes on with the current,
            // possibly stale, policy JSON.
            requestPolicy();
        }

        String json = LinkAddressManager.getNosPolicy();
        if (TextUtils.isEmpty(json)) {
            Logger.logVerbose(LOG_TAG, CommonUtils.decodeText("tNosUploadIPFromPolicy skip: nosPolicyJson isEmptyge"));
            //没有去获取过，先使用默认的
            if (!expired) {
                requestPolicy();
            }

            return new Pair<List<String>, String>(new ArrayList<String>(), ServerLinks.getNosUpload());
        }

        // Only the NOS provider entry is parsed; null means the JSON has no usable entry for it.
        Policy nosPolicy = Policy.fromJson(json, StorageProvider.STORAGE_PROVIDER_NOS.getValue());

        if (nosPolicy == null) {
            Logger.logVerbose(LOG_TAG, CommonUtils.decodeText("tNosUploadIPFromPolicy skip: nosPolicy == nullge"));
            //没有去获取过，先使用默认的
            if (!expired) {
                requestPolicy();
            }
            return new Pair<List<String>, String>(new ArrayList<String>(), ServerLinks.getNosUpload());
        }

        if (nosPolicy.getUploadConfig() == null) {
            Logger.logVerbose(LOG_TAG, CommonUtils.decodeText("tNosUploadIPFromPolicy skip: getUploadConfig == null ge") + nosPolicy);
            //没有去获取过，先使用默认的
            if (!expired) {
                requestPolicy();
            }
            return new Pair<List<String>, String>(new ArrayList<String>(), ServerLinks.getNosUpload());
        }

        List<String> nosUploadIPFromPolicy = nosPolicy.getUploadConfig().getEndpoints();

        if (CollectionUtils.isEmpty(nosUploadIPFromPolicy)) {
            Logger.logVerbose(LOG_TAG, CommonUtils.decodeText("tNosUploadIPFromPolicy skip: nosUploadIPFromPolicy isEmpty ge") + nosPolicy);
            //没有去获取过，先使用默认的
            if (!expired) {
                requestPolicy();
            }
            return new Pair<List<String>, String>(new ArrayList<String>(), ServerLinks.getNosUpload());
        }

        String uploadHost = nosPolicy.getUploadConfig().getUploadHost();

        // An empty upload host does not reject the policy; its endpoints are kept and paired with
        // the default host.
        if (TextUtils.isEmpty(uploadHost)) {
            uploadHost = ServerLinks.getNosUpload();
            Logger.logInfo(LOG_TAG, CommonUtils.decodeText("tNosUploadIPFromPolicy uploadHost fallback:ge") + uploadHost);
        }

        return new Pair<List<String>, String>(nosUploadIPFromPolicy, uploadHost);
    }

    /**
     * 请求NOS policy，在固定时间间隔内只请求一次
     */
    public void requestPolicy() {
        final long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is not affected by wall-clock changes; lastPolicyRequestTime only moves
        // on a successful response, so failed requests do not start the five-minute window.
        if (now - lastPolicyRequestTime < RESET_TIME) {
            Logger.logVerbose(LOG_TAG, String.format(CommonUtils.decodeText("ip requestNosPolicy: %s - %s = %s < %ssk"), now, lastPolicyRequestTime, now - lastPolicyRequestTime, 300000));
            return;
        }
        MixStorePolicyRequest request = new MixStorePolicyRequest(1);
        Logger.logInfo(LOG_TAG, CommonUtils.decodeText("questNosPolicy: re") + request);
        RequestDispatcher.getInstance().send(new RequestTask(request) {
            @Override
            public void onResponse(BizPacket response) {
                super.onResponse(response);
                Logger.logInfo(LOG_TAG, CommonUtils.decodeText("questNosPolicy onResult: re") + response);
                if (response instanceof MixStorePolicyResponse && response.isSuccess()) {
                    // Stores the time taken before the request was sent, not the time the response
                    // arrived.
                    lastPolicyRequestTime = now;
                    PushPacket data = ((MixStorePolicyResponse) response).getProperty();
                    // Field 1 carries the TTL in seconds and field 3 the policy JSON.
                    int ttl = data.getInteger(1);
                    String policyJson = data.getString(3);
                    if (TextUtils.isEmpty(policyJson)) {
                        return;
                    }
                    // A policy that fails to parse is dropped, leaving the saved policy, its TTL
                    // and requestCount unchanged.
                    if (Policy.fromJson(policyJson, StorageProvider.STORAGE_PROVIDER_NOS.getValue()) != null) {
                        LinkAddressManager.saveNosPolicy(policyJson);
                        // 有效期单位为秒
                        LinkAddressManager.setNosPolicyTtl(ttl * 1000L);
                        requestCount = 0;
                    }
                }
            }
        });
    }

    /**
     * Sets the retry counter back so onRetry again needs MAX_REQUEST_COUNT retries before it asks
     * for a policy.
     */
    public void resetRequestCount() {
        requestCount = 0;
    }

    /**
     * 在发生重试后，failover到policy
     */
    public void onRetry(String failReason) {
        // The count is not reset here, so once it reaches 2 every later retry calls requestPolicy,
        // which its own throttle may skip, until a saved policy or resetRequestCount clears it.
        requestCount++;
        Logger.logInfo(LOG_TAG, String.format(CommonUtils.decodeText("questNosPolicy %s: %s %sre"), failReason, requestCount, MAX_REQUEST_COUNT));

        if (requestCount >= MAX_REQUEST_COUNT) {
            ConnectionManager.getInstance().requestPolicy();
        }
    }

    /**
     * @param nowait true: 立刻执行, false: 放到handler中执行
     */
    private void scheduleFetch(boolean nowait) {
        // Nothing happens while the last successful fetch is under an hour old and no refresh is
        // needed, unless nowait forces it.
        if (nowait || needsRefresh || System.currentTimeMillis() - lastFetchTime >= LIFE_TIME) {
            Runnable task = () -> onFetchFinished(nowait);
            if (nowait) {
                // Synchronous path: runs on the caller's thread and leaves requestPending alone.
                task.run();
            } else if (requestPending.compareAndSet(false, true)) {
                handler.post(task);
            }
        }
    }

    private void onFetchFinished(boolean nowait) {
        Logger.logInfo(LOG_TAG, CommonUtils.decodeText("tch nos upload server addresses from lbs fe") + CommonUtils.decodeText(nowait ? "wno" : " backgroundon"));
        //append nos lbs servers into default addresses
        tryLoadServers();
        // A failed fetch leaves needsRefresh true, so lastFetchTime stays as it was and the next
        // scheduleFetch tries again.
        if (!needsRefresh) {
            lastFetchTime = System.currentTimeMillis();
        }
        // Only the posted path set requestPending, so only that path clears it.
        if (!nowait) requestPending.set(false);
    }

    private boolean tryLoadServers() {
        Context context = SdkContext.getContext();
        LbsCache.isLbsValid(context);
        boolean ret = false;
        try {
            // The LBS URL saved from an earlier answer is tried first; the configured list is used
            // when there is none or it fails.
            String preLbs = LbsCache.getLbsIp(context);
            if (!TextUtils.isEmpty(preLbs)) {
                ret = tryUrl(preLbs);
            }
            if (TextUtils.isEmpty(preLbs) || !ret) {
                // 读取 默认值
                String url = ServerLinks.getNosUploadLbs();
                if (!TextUtils.isEmpty(url)) {
                    // Configured LBS URLs are separated by ';' and tried in order until one
                    // returns 200; a JSONException from one of them ends the loop and is caught
                    // below.
                    String[] lbsUrlArray = url.split(";");
                    for (String lbsUrl : lbsUrlArray) {
                        ret = fetchFromUrl(lbsUrl);
                        if (ret) {
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger.logDebug(LOG_TAG, CommonUtils.decodeText("tch nos lbs error, e=fe") + e.getMessage());
            e.printStackTrace();
        }
        return ret;
    }

    private boolean tryUrl(String preLbs) {
        boolean ret = false;
        try {
            // When the saved URL starts with the decoded prefix, a rewritten form is tried first,
            // and the unchanged URL is the fallback; any throwable counts as failure.
            if (preLbs.startsWith(CommonUtils.decodeText("tp://ht"))) {
                ret = fetchFromUrl(preLbs.replace(CommonUtils.decodeText("tp://ht"), CommonUtils.decodeText("tps://ht")));
            }
            if (!ret) {
                ret = fetchFromUrl(preLbs);
            }
        } catch (Throwable e) {
            // ignore exception
        }
        return ret;
    }

    private boolean fetchFromUrl(String lbsUrl) throws JSONException {
        String url = buildUrl(lbsUrl);
        Logger.logInfo(LOG_TAG, CommonUtils.decodeText("tch nos lbs, url=fe") + url);
        UploadResult result = queryLbs(url);
        // queryLbs assigns a result on every path, so only the status code decides success here.
        if (result.getCode() == 200) {
            JSONObject json = result.getJson();
            String rs = json.toString();
            Logger.logInfo(LOG_TAG, CommonUtils.decodeText("tch nos lbs result: fe") + rs);
            //save servers
            LbsCache.saveLbsResponse(SdkContext.getContext(), json, cleartextAllowed);
            loadServerCache(false);
            needsRefresh = false;
            return true;
        }
        Logger.logDebug(LOG_TAG, CommonUtils.decodeText("tch nos lbs failed, code=fe") + result.getCode());
        return false;
    }

    private UploadResult queryLbs(String url) {
        // 1. 上报开始埋点
        final String requestId = TextUtil.generateId(); // 声明全局 requestId，用于串联埋点
        // requestId links this start event with the success or failure event reported below.
        ReportHelper.startHttpTrackEvent(requestId, EventTarget.NOS_LBS);

        UploadResult result = null;
        InputStream inputStream = null;
        // Kept when an exception is thrown before getResponseCode returns, so failure reports then
        // carry 799.
        int statusCode = 799; // 默认状态码
        String reqHeadJson = null;
        HttpURLConnection connection = null;
        try {
            connection = HttpConnUtils.openConnection(url, CommonUtils.decodeText("TGE"));
            if (HttpConnUtils.isIpAddressHost(url) && HttpConnUtils.isHttps(connection)) {
                // For an HTTPS URL whose host is an IP address, the connection is given the
                // configured host names as allowed names.
                HttpConnUtils.setAllowedHostnames(connection, HttpConnUtils.getConfiguredHosts());
            }
            HttpConnUtils.configure(connection, UploadConfig.getUploadConfig().getConnectTimeout(), UploadConfig.getUploadConfig().getReadTimeout(), null);

            try { // 获取请求头埋点需要，list 为无序集合， 不影响处理逻辑
                // Header capture only feeds the tracking report; any failure in it is swallowed so
                // the query still goes ahead.
                Map<String, List<String>> headersMap = connection.getRequestProperties();
                if (headersMap != null) {
                    Set<String> keys = headersMap.keySet();
                    JSONObject reqHeadJsonObj = new JSONObject();
                    String value;
                    for (String key : keys) {
                        value = connection.getRequestProperty(key);
                        reqHeadJsonObj.put(key != null ? key : "", value);
                    }
                    reqHeadJson = reqHeadJsonObj.toString();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // HttpURLConnection.getInputStream throws for status codes of 400 and above, so those
            // end in the catch block with statusCode already set.
            statusCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                // 2. 上报结果埋点
                if (statusCode == 200) {
                    // 上报成功埋点
                    ReportHelper.trackHttpSuccess(requestId);
                } else {
                    ReportHelper.reportHttpTrackEvent(requestId, HttpTrackInfo.DEFAULT, url, statusCode, reqHeadJson, null, CommonUtils.decodeText("sLinkLbs#doHttpQuery failedNo"));
                }
                String responseString = HttpConnUtils.readToString(inputStream);
                JSONObject json = new JSONObject(responseString);
                // The result keeps the real status code, so fetchFromUrl treats any code but 200
                // as a failure even when a body was read.
                result = new UploadResult(statusCode, json, null);
            } else {
                Logger.logDebug(LOG_TAG, CommonUtils.decodeText("tch nos lbs error, as http no responsefe"));
                // 上报未知异常
                ReportHelper.reportHttpTrackEvent(requestId, HttpTrackInfo.DEFAULT, url, 899, reqHeadJson, null, CommonUtils.decodeText("sLinkLbs#doHttpQuery fetch nos lbs error, as http no responseNo"));
                // A missing body is reported as 899 with an empty JSON object.
                result = new UploadResult(899, new JSONObject(), null);
            }
        } catch (Exception e) {
            Logger.logWarning(LOG_TAG, CommonUtils.decodeText("tch nos lbs error, error code=fe") + statusCode, e);
            // 3. 上报异常埋点
            ReportHelper.reportHttpTrackEvent(requestId, HttpTrackInfo.DEFAULT, url, statusCode, reqHeadJson, null, CommonUtils.decodeText("sLinkLbs#doHttpQuery exception = No") + e);
            // The failure result keeps statusCode, 799 if no response code was read, with an empty
            // JSON object and the exception.
            result = new UploadResult(statusCode, new JSONObject(), e);
        } finally {
            HttpConnUtils.closeInputStream(inputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    private String buildUrl(String host) {
        String testUrlSuffix = CommonUtils.decodeText("?version=%s&bucketname=%s%s");
        // host fills the first %s of the decoded pattern, and two decoded constants fill the other
        // two.
        return String.format(testUrlSuffix, host, CommonUtils.decodeText("01."), CommonUtils.decodeText("mni"));
    }

    private synchronized String[] getServerAddresses() {
        // shouldFetch is true when the cache holds no servers, or when preloading is off and the
        // count is zero or less.
        String[] servers = addressCache.getServers();
        boolean shouldFetch = (!SdkContext.getOptions().preLoadServers && addressCache.getCount() <= 0)
                || servers == null
                || servers.length == 0;
        // 缓存中没有地址时拉取lbs
        if (addressCache.getCount() == 0) {
            // A fetch is scheduled only when the count is zero; with shouldFetch it runs now on
            // this thread, otherwise it is posted. E.g. preLoadServers off and an empty cache give
            // a synchronous fetch.
            scheduleFetch(shouldFetch);
        }
        // After a synchronous fetch addressCache has been replaced, so it is read again instead of
        // returning the old array.
        return shouldFetch ? addressCache.getServers() : servers;
    }

    /**
     * 从缓存加载上传服务器地址，并重建地址缓存
     */
    private void loadServerCache(boolean default_prefs) {
        Context context = SdkContext.getContext();
        String[] servers = LbsCache.getUploadServers(context, LbsSettings.UPLOAD_SERVERS);
        String defaultLink = ServerLinks.getNosUploadDefaultLink();
        String[] defaultAddresses = null;
        if (!TextUtils.isEmpty(defaultLink)) {
            // Without a configured default link, the cache gets null default addresses.
            defaultAddresses = new String[]{defaultLink};
        }
        addressCache = new ServerAddressCache(servers, defaultAddresses);
        StringBuilder builder = new StringBuilder();
        // The flag only chooses the log message: load at construction versus reload after an LBS
        // answer.
        String line1 = default_prefs ? CommonUtils.decodeText("ad cached nos upload server addresses from SPlo") : CommonUtils.decodeText("date nos upload server addresses from lbsup");
        ImageDiscardingListener.appendPair(builder, line1, "ip count=, ");
        TextBuilderKt.appendCount(builder, addressCache.getCount(), "default ip count=, ");
        builder.append(addressCache.getDefaultCount());
        Logger.logInfo(LOG_TAG, builder.toString());
    }

}
