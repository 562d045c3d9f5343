/*
 * Turns the experiments cached in store into runtime switches for the SDK and refreshes that cache
 * from a remote service. initialize works only in the main process: it loads the cache, runs
 * processAllConfigs so each switch gets a value from the last sync or a fallback, and then, only
 * when isSyncIntervalExpired says so, posts a device and app description built by
 * buildRequestBody. On a 200 reply, dispatchResult stores the sync time and
 * parseExperimentResponse saves the new experiment list. All typed getters resolve one value
 * through getExperiment, a three-key lookup of experiment, scheme and parameter, and fall back to
 * null, zero or a caller default. processAllConfigs is called only from initialize, before any
 * fetch, so a newly saved list reaches the process methods on a later initialize, while the public
 * getters read store on every call.
 */
package com.netease.nimlib.abtest;

import android.content.Context;
import android.os.Build;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.abtest.config.ABTestConfig;
import com.netease.nimlib.abtest.config.ExperimentInfo;
import com.netease.nimlib.abtest.config.ExperimentParam;
import com.netease.nimlib.abtest.config.ReachabilityConfig;
import com.netease.nimlib.biz.BizInfo2;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.SdkPreferences;
import com.netease.nimlib.device.DeviceInfo2;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.http.HttpManager;
import com.netease.nimlib.network.NetworkConfigManager;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.TimeUtil2;
import com.netease.nimlib.push.PushChannelInfo;
import com.netease.nimlib.push.net.lbs.ipstack.Mode;
import com.netease.nimlib.report.ApiTraceEventManager;
import com.netease.nimlib.report.event.EventTarget;
import com.netease.nimlib.report.DbApiTraceManager;
import com.netease.nimlib.report.filter.ReportFilterConfig;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared singleton. Every typed getter catches Throwable itself or delegates to one that does, so
 * callers get a fallback value instead of an exception. getScheme and getExperiment are the
 * exceptions: they pass straight through to store and catch nothing.
 */
public class ABTestManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking. Nothing in the class reassigns it.
     */
    private static ABTestManager instance = new ABTestManager();
    /**
     * Experiment cache behind every lookup. initialize loads it before any process method reads
     * it. parseExperimentResponse hands it a freshly parsed list, or makes it load again when
     * parsing fails.
     */
    private ABTestCache store = new ABTestCache();

    public static ABTestManager getInstance() {
        return ABTestManager.instance;
    }

    /**
     * Probes four schemes of one experiment in a fixed priority order: the schemes the inline
     * comments label default, high-frequency, low-frequency and closed. It returns the key of the
     * first scheme whose parameter exists in the cache. Only existence matters; the parameter's
     * value is never read. Example: with only the low-frequency and closed schemes cached, the
     * first two lookups give null and the low-frequency scheme key is returned.
     */
    public String getHttpExceptionTriggerArtemisScheme() {
        String artemisOpenScheme = null;
        try {
            //系统默认走该scheme策略
            ExperimentParam defaultParam = getExperiment(CommonUtils.decodeText("tp_exception_trigger_artemisht"), CommonUtils.decodeText("tp_exception_trigger_artemis_defaultht"), CommonUtils.decodeText("enop"));
            if (defaultParam != null) {
                // The returned string is the same scheme key passed to the lookup above, so
                // callers compare the result with scheme keys, not with a flag.
                artemisOpenScheme = CommonUtils.decodeText("tp_exception_trigger_artemis_defaultht");
                return artemisOpenScheme;
            }

            //高频检测
            ExperimentParam highParam = getExperiment(CommonUtils.decodeText("tp_exception_trigger_artemisht"), CommonUtils.decodeText("tp_exception_trigger_artemis_high_freqht"), CommonUtils.decodeText("enop"));
            // Reached only when the default scheme is absent. If both the default and
            // high-frequency schemes are cached, the default one wins.
            if (highParam != null) {
                artemisOpenScheme = CommonUtils.decodeText("tp_exception_trigger_artemis_high_freqht");
                return artemisOpenScheme;
            }

            //低频检测
            ExperimentParam lowParam = getExperiment(CommonUtils.decodeText("tp_exception_trigger_artemisht"), CommonUtils.decodeText("tp_exception_trigger_artemis_low_freqht"), CommonUtils.decodeText("enop"));
            if (lowParam != null) {
                artemisOpenScheme = CommonUtils.decodeText("tp_exception_trigger_artemis_low_freqht");
                return artemisOpenScheme;
            }

            //关闭检测
            ExperimentParam closeParam = getExperiment(CommonUtils.decodeText("tp_exception_trigger_artemisht"), CommonUtils.decodeText("tp_exception_trigger_artemis_closeht"), CommonUtils.decodeText("enop"));
            // The closed scheme is checked last. If it is present, its key is still returned as a
            // normal result rather than null, so callers can tell "explicitly closed" apart from
            // "not configured".
            if (closeParam != null) {
                artemisOpenScheme = CommonUtils.decodeText("tp_exception_trigger_artemis_closeht");
                return artemisOpenScheme;
            }
        } catch (Throwable e) {
            // Any Throwable from decoding or a lookup ends the probing at that point. The method
            // then falls through to return artemisOpenScheme, which is still null.
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess getHttpExceptionTriggerArtemisScheme failed,exception = ab") + e, e);
        }
        return artemisOpenScheme;
    }

    /**
     * Same presence test as the HTTP variant, but with two schemes of another experiment: the
     * default scheme is checked before the closed one. The result is null when neither is cached
     * or when a lookup throws.
     */
    public String getTcpExceptionTriggerArtemisScheme() {
        try {
            //tcp探测默认策略
            ExperimentParam tcpParam = getExperiment(CommonUtils.decodeText("p_ping_detect_androidud"), CommonUtils.decodeText("p_exception_trigger_artemis_defaulttc"), CommonUtils.decodeText("enop"));
            if (tcpParam != null) {
                return CommonUtils.decodeText("p_exception_trigger_artemis_defaulttc");
            }

            //关闭检测
            ExperimentParam closeParam = getExperiment(CommonUtils.decodeText("p_ping_detect_androidud"), CommonUtils.decodeText("p_exception_trigger_artemis_closetc"), CommonUtils.decodeText("enop"));
            // Reached only when the default scheme's parameter is missing. If both schemes are
            // cached, the default key is returned.
            if (closeParam != null) {
                return CommonUtils.decodeText("p_exception_trigger_artemis_closetc");
            }
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess getTcpExceptionTriggerArtemisScheme failed, exception = ab") + e, e);
        }

        return null;
    }

    /**
     * Same two-step presence test, default scheme first and then the closed scheme, for a third
     * experiment. A missing experiment and a thrown exception both give null.
     */
    public String getUnknownHostExceptionTriggerArtemisScheme() {
        try {
            //UnknownHost 探测默认策略
            ExperimentParam unknownHostParam = getExperiment(CommonUtils.decodeText("known_host_exception_trigger_artemis_androidun"), CommonUtils.decodeText("known_host_exception_trigger_artemis_defaultun"), CommonUtils.decodeText("enop"));
            if (unknownHostParam != null) {
                return CommonUtils.decodeText("known_host_exception_trigger_artemis_defaultun");
            }

            //UnknownHost 探测关闭策略
            ExperimentParam closeParam = getExperiment(CommonUtils.decodeText("known_host_exception_trigger_artemis_androidun"), CommonUtils.decodeText("known_host_exception_trigger_artemis_closeun"), CommonUtils.decodeText("enop"));
            if (closeParam != null) {
                return CommonUtils.decodeText("known_host_exception_trigger_artemis_closeun");
            }
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess getUnknownHostExceptionTriggerArtemisScheme failed, exception = ab") + e, e);
        }

        return null;
    }

    /**
     * True only when the parameter exists and its boolean value is TRUE. A missing experiment, a
     * missing parameter or a null value all give false through isExperimentEnabled.
     */
    public boolean isKeepExceptionReportEnabled() {
        return this.isExperimentEnabled(CommonUtils.decodeText("nk_keep_exception_reportli"), CommonUtils.decodeText("port_openre"), CommonUtils.decodeText("enop"));
    }

    /**
     * Uses the same experiment, scheme and parameter keys as the enabled flag that
     * processRealReachability reads. This method checks only that flag, while
     * processRealReachability also reads the other parameters of the scheme.
     */
    public boolean isRealReachabilityEnabled() {
        return this.isExperimentEnabled(CommonUtils.decodeText("al_reachability_aosre"), CommonUtils.decodeText("en_flowop"), CommonUtils.decodeText("enop"));
    }

    /**
     * Returns zero for a missing parameter and for a stored zero alike. Callers that need to tell
     * these apart use getIntegerValue, or getIntValueOrDefault with a sentinel, as processLinkNext
     * does with -1.
     */
    public int getIntValue(String experimentKey, String schemeKey, String paramKey) {
        return this.getIntValueOrDefault(experimentKey, schemeKey, paramKey, 0);
    }

    /**
     * Unlike getIntValue, this keeps "absent" apart from zero. It returns null when the parameter
     * is missing, when its int conversion yields null, or when anything throws. The success log is
     * skipped in all three of those cases.
     */
    public Integer getIntegerValue(String experimentKey, String schemeKey, String paramKey) {
        try {
            ExperimentParam param = getExperiment(experimentKey, schemeKey, paramKey);
            if (param == null) {
                return null;
            }
            Integer value = param.getIntValue();
            NimLog.log(String.format(CommonUtils.decodeText("TestGetValOfInt, experimentKey:%s -> schemeKey:%s -> %s:%sab"), experimentKey, schemeKey, paramKey, value));
            return value;
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestGetValOfInt failed,experimentKey = ab") + experimentKey + CommonUtils.decodeText("chemeKey = ,s") + schemeKey + CommonUtils.decodeText("ey = ,k") + paramKey, e);
            return null;
        }
    }

    /**
     * Returns the raw stored value, or null. Unlike getIntegerValue, it logs the lookup even when
     * the parameter is missing, with null shown as the value.
     */
    public String getStringValue(String experimentKey, String schemeKey, String paramKey) {
        String value = null;
        try {
            ExperimentParam param = getExperiment(experimentKey, schemeKey, paramKey);
            if (param != null) {
                value = param.getValue();
            }
            NimLog.log(String.format(CommonUtils.decodeText("TestGetValOfString, experimentKey:%s -> schemeKey:%s -> %s:%sab"), experimentKey, schemeKey, paramKey, value));
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestGetValOfString failed,experimentKey = ab") + experimentKey + CommonUtils.decodeText("chemeKey = ,s") + schemeKey + CommonUtils.decodeText("ey = ,k") + paramKey, e);
        }
        return value;
    }

    /**
     * Delegates with a default of 0L, so a missing value, a null conversion and a stored zero all
     * look the same. processWebSocketProbe and processDualStackRacing take the result as is and
     * decide only by its size.
     */
    public long getLongValue(String experimentKey, String schemeKey, String paramKey) {
        return getLongValueOrDefault(experimentKey, schemeKey, paramKey, 0L);
    }

    /**
     * Collapses both null and absent to false, so an explicit false can't be told apart from a
     * missing parameter. processQuickLink, which treats absence as on, calls getBooleanValueOrNull
     * directly instead.
     */
    public boolean isExperimentEnabled(String experimentKey, String schemeKey, String paramKey) {
        Boolean result = getBooleanValueOrNull(experimentKey, schemeKey, paramKey);
        if (result == null) {
            return false;
        }
        return result;
    }


    /**
     * Three-valued result. It is TRUE or FALSE when the parameter exists and converts, and null
     * when the parameter is missing, converts to null, or the lookup throws. The log line records
     * the null case too.
     */
    public Boolean getBooleanValueOrNull(String experimentKey, String schemeKey, String paramKey) {
        Boolean value = null;
        try {
            ExperimentParam param = getExperiment(experimentKey, schemeKey, paramKey);
            if (param != null) {
                value = param.getBooleanValue();
            }
            NimLog.log(String.format(CommonUtils.decodeText("TestGetValOfBoolean, experimentKey:%s -> schemeKey:%s -> %s:%sab"), experimentKey, schemeKey, paramKey, value));
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestGetValOfBoolean failed,experimentKey = ab") + experimentKey + CommonUtils.decodeText("chemeKey = ,s") + schemeKey + CommonUtils.decodeText("ey = ,k") + paramKey, e);
        }
        return value;
    }

    /**
     * value is assigned before the try, so the caller's default survives a missing parameter, a
     * null conversion and a thrown exception alike. Example: with defaultValue true and no cached
     * parameter the result is true, which keeps the three database switches on until an experiment
     * sets false.
     */
    public boolean getBooleanValueOrDefault(String experimentKey, String schemeKey, String paramKey, boolean defaultValue) {
        boolean value = defaultValue;
        try {
            Boolean tmp;
            ExperimentParam param = getExperiment(experimentKey, schemeKey, paramKey);
            if (param != null) {
                tmp = param.getBooleanValue();
                if (tmp != null) {
                    value = tmp;
                }
            }
            NimLog.log(String.format(CommonUtils.decodeText("TestGetValOfBoolean, experimentKey:%s -> schemeKey:%s -> %s:%sab"), experimentKey, schemeKey, paramKey, value));
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestGetValOfBoolean failed,experimentKey = ab") + experimentKey + CommonUtils.decodeText("chemeKey = ,s") + schemeKey + CommonUtils.decodeText("ey = ,k") + paramKey, e);
        }
        return value;
    }

    /**
     * Same fallback rules as getBooleanValueOrDefault, for long values. The Long is unboxed only
     * after its null check, so a null conversion can't throw here and simply keeps the default.
     */
    public long getLongValueOrDefault(String experimentKey, String schemeKey, String paramKey, long defaultValue) {
        long value = defaultValue;
        try {

            ExperimentParam param = getExperiment(experimentKey, schemeKey, paramKey);
            if (param != null) {
                Long tmp = param.getLongValue();
                if (tmp != null) {
                    value = tmp;
                }
            }
            NimLog.log(String.format(CommonUtils.decodeText("TestGetValOfLong, experimentKey:%s -> schemeKey:%s -> %s:%sab"), experimentKey, schemeKey, paramKey, value));
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestGetValOfLong failed,experimentKey = ab") + experimentKey + CommonUtils.decodeText("chemeKey = ,s") + schemeKey + CommonUtils.decodeText("ey = ,k") + paramKey, e);
        }
        return value;
    }

    /**
     * Same fallback rules for int values. processLinkNext passes -1 so that "not configured" stays
     * distinct from an explicit 0 for its QUIC options.
     */
    public int getIntValueOrDefault(String experimentKey, String schemeKey, String paramKey, int defaultValue) {
        int value = defaultValue;
        try {
            Integer tmp;
            ExperimentParam param = getExperiment(experimentKey, schemeKey, paramKey);
            if (param != null) {
                tmp = param.getIntValue();
                if (tmp != null) {
                    value = tmp;
                }
            }
            NimLog.log(String.format(CommonUtils.decodeText("TestGetValOfInt, experimentKey:%s -> schemeKey:%s -> %s:%sab"), experimentKey, schemeKey, paramKey, value));
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestGetValOfInt failed,experimentKey = ab") + experimentKey + CommonUtils.decodeText("chemeKey = ,s") + schemeKey + CommonUtils.decodeText("ey = ,k") + paramKey, e);
        }
        return value;
    }

    /**
     * Decides whether initialize should fetch. Elapsed time is now minus the stored sync time. A
     * local 24-hour interval, when SdkPreferences enables it, takes precedence over the interval
     * from the experiment itself. With neither interval set, every start fetches. Example: with
     * the local interval on and the last sync 30 hours ago, 108,000,000 ms exceeds 86,400,000 ms,
     * so the method returns true.
     */
    private boolean isSyncIntervalExpired() {
        long storeTime = SdkPreferences.getLastSyncTime();
        long lastSyncTime = TimeUtil2.currentTimeMillis() - storeTime;
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int. A value of 0 means the local
        // interval is off, and control falls to the experiment interval.
        long intervalIm = SdkPreferences.isImIntervalEnabled() ? 24 * 60 * 60 * 1000 : 0;
        // getExpireMillis reads the cache that initialize has just loaded, so the interval comes
        // from the previous sync's experiments, not from the response about to be fetched.
        long intervalAb = getExpireMillis();

        // Checked before either interval, so a stored time later than the current clock always
        // triggers a fetch rather than postponing it.
        if (lastSyncTime < 0) {
            return true;
        }
        if (intervalIm > 0) {
            // The comparison is strict: an elapsed time exactly equal to the interval still counts
            // as fresh and skips the fetch.
            if (lastSyncTime > intervalIm) {
                NimLog.log(CommonUtils.decodeText("llABTest time delta > intervalFromIM，delta = pu") + lastSyncTime + CommonUtils.decodeText("intervalFromIM = , ") + intervalIm);
                return true;
            } else {
                NimLog.log(CommonUtils.decodeText("llABTest time delta <= intervalFromIM，delta = pu") + lastSyncTime + CommonUtils.decodeText("intervalFromIM = , ") + intervalIm);
                return false;
            }
        } else if (intervalAb > 0) {
            // Reached only when the local interval is off. A negative value from getExpireMillis
            // fails the > 0 test above and lands in the final branch, so it behaves like an unset
            // interval.
            if (lastSyncTime > intervalAb) {
                NimLog.log(CommonUtils.decodeText("llABTest time delta > intervalFromAB，delta = pu") + lastSyncTime + CommonUtils.decodeText("intervalFromAB = , ") + intervalAb);
                return true;
            } else {
                NimLog.log(CommonUtils.decodeText("llABTest time delta <= intervalFromAB，delta = pu") + lastSyncTime + CommonUtils.decodeText("intervalFromAB = , ") + intervalAb);
                return false;
            }
        } else {
            NimLog.log(CommonUtils.decodeText("llABTest time not configured in IM & ABTest, pull real time, delta = pu") + lastSyncTime);
            return true;
        }
    }

    /**
     * Reads an hour count from two schemes of one experiment. It prefers the scheme held in
     * SDK_ABTEST_EXPIRE_TIME_DEFAULT and uses SDK_ABTEST_EXPIRE_TIME_REAL only when the first
     * gives 0; a missing parameter reads as 0 through getIntValue. Example: 12 in the first scheme
     * gives 12 * 60 * 60 * 1000 = 43,200,000 ms, and both missing gives 0.
     */
    private long getExpireMillis() {
        final String SDK_ABTEST_EXPIRE_SCHEME = CommonUtils.decodeText("test_expireab");
        final String SDK_ABTEST_EXPIRE_PARAM_EXPIRE = CommonUtils.decodeText("pire_timeex");
        final String SDK_ABTEST_EXPIRE_TIME_DEFAULT = CommonUtils.decodeText("faultde");
        final String SDK_ABTEST_EXPIRE_TIME_REAL = CommonUtils.decodeText("al_timere");

        int expireByDefault = getIntValue(SDK_ABTEST_EXPIRE_SCHEME, SDK_ABTEST_EXPIRE_TIME_DEFAULT, SDK_ABTEST_EXPIRE_PARAM_EXPIRE);
        int expireByReal = getIntValue(SDK_ABTEST_EXPIRE_SCHEME, SDK_ABTEST_EXPIRE_TIME_REAL, SDK_ABTEST_EXPIRE_PARAM_EXPIRE);
        long expireAh = 0;
        if (expireByDefault != 0) {
            expireAh = expireByDefault;
        } else if (expireByReal != 0) {
            expireAh = expireByReal;
        }
        // expireAh is a long, so the multiplication is done in long arithmetic and large hour
        // counts don't overflow int.
        return expireAh * 60 * 60 * 1000; // H
    }

    /**
     * Callback for the fetch started in initialize. Only a 200 status with a non-null body changes
     * anything. Every other outcome is just logged with its code and body, and the cache keeps
     * what loadData restored.
     */
    private void dispatchResult(String response, int code, Throwable exception) {
        NimLog.log(CommonUtils.decodeText("llABTest result = pu") + code + CommonUtils.decodeText("esponse = ,r") + response);
        if (code == 200) {
            if (response != null) {
                // The sync time is stored before parsing. A 200 body that then fails to parse
                // therefore still postpones the next fetch until the interval passes again.
                SdkPreferences.setLastSyncTime(TimeUtil2.currentTimeMillis());
                parseExperimentResponse(response);
            }
        }
    }

    /**
     * Follows three fixed nested keys: an object, an object inside it, and an array inside that.
     * Each array element is converted with ExperimentInfo.fromJson, and the whole list goes to
     * store.saveData in one call. A missing key or malformed element makes the org.json getters
     * throw, so nothing is saved, not even the elements already converted. An empty array yields
     * an empty list, which is still saved.
     */
    private void parseExperimentResponse(String response) {
        try {
            JSONObject resultObj = new JSONObject(response);
            JSONObject dataObj = resultObj.getJSONObject(CommonUtils.decodeText("tada"));
            JSONObject experimentInfoObj = dataObj.getJSONObject(CommonUtils.decodeText("tInfoab"));
            JSONArray experimentsObj = experimentInfoObj.getJSONArray(CommonUtils.decodeText("perimentsex"));
            ArrayList<ExperimentInfo> experimentInfos = new ArrayList<>();
            // Elements are added in array order, so the list given to saveData keeps the server's
            // ordering.
            for (int i = 0; i < experimentsObj.length(); i++) {
                JSONObject experimentObj = experimentsObj.getJSONObject(i);
                ExperimentInfo experimentInfo = ExperimentInfo.fromJson(experimentObj);
                experimentInfos.add(experimentInfo);
            }
            store.saveData(experimentInfos);
        } catch (Throwable e) {
            NimLog.log(CommonUtils.decodeText("llABTest parseResponse failed,exception = pu") + e);
            // Runs after dispatchResult has already stored the sync time, so this reloaded cache
            // is what later lookups see until a fetch succeeds.
            store.loadData();
        }
    }

    /**
     * Order matters here. The cache is loaded and applied before any network work, so each switch
     * already has a value from the last sync or its fallback when the fetch, if due, starts. Any
     * Throwable is logged and swallowed, so the caller never sees it. A process method that
     * throws, however, skips the methods after it as well as the fetch.
     */
    public void initialize(Context context) {
        try {
            if (!NIMUtil.isMainProcess(context)) { // 必须应用主进程使用
                return;
            }
            // Must come before processAllConfigs and isSyncIntervalExpired, because both read
            // values from the cache through store.
            store.loadData();
            processAllConfigs();
            NimLog.log(CommonUtils.decodeText("llABTest startpu"));
            if (isSyncIntervalExpired()) {
                // HttpManager is initialised only on the fetch path, immediately before its first
                // use below.
                HttpManager.getInstance().init(context);
                HashMap<String, String> headers = new HashMap<>();
                headers.put(CommonUtils.decodeText("ntent-TypeCo"), CommonUtils.decodeText("plication/jsonap")); // 设置content-type为application/json;
                String body = buildRequestBody();
                NimLog.log(CommonUtils.decodeText("llABTest body = pu") + body);
                // The reply is handled only by dispatchResult, which saves it. Nothing in this
                // path calls processAllConfigs on the new data.
                HttpManager.getInstance().post(CommonUtils.decodeText("tps://abt-online.netease.im/v1/api/abt/client/getExperimentInfoht"), headers, body, false, EventTarget.DEFAULT,
                        (response, code, exception) -> dispatchResult(response, code, exception));
            } else {
                NimLog.log(CommonUtils.decodeText("llABTest time <= the set intervalpu"));
            }
        } catch (Throwable e) {
            NimLog.log(CommonUtils.decodeText("llABTest exception = pu") + e);
        }
    }

    /**
     * Builds one JSON object: a boolean flag plus a nested object carrying the app key and id from
     * SdkContext, the device id from PushChannelInfo, manufacturer and model from DeviceInfo2,
     * board, device and OS release from android.os.Build, and two fixed strings. If any put
     * throws, the trace is printed and the fields added so far are still serialised. The body can
     * therefore lack fields, but it is never null.
     */
    private String buildRequestBody() {
        JSONObject json = new JSONObject();
        try {
            json.put(CommonUtils.decodeText("eLocalCacheus"), true);
            JSONObject clientInfoMap = new JSONObject();
            clientInfoMap.put(CommonUtils.decodeText("ojectKeypr"), CommonUtils.decodeText("_sdk_abtest_allim"));
            clientInfoMap.put(CommonUtils.decodeText("pKeyap"), SdkContext.getAppKey());
            clientInfoMap.put(CommonUtils.decodeText("erIdus"), SdkContext.getAppId());
            clientInfoMap.put(CommonUtils.decodeText("kVersionsd"), CommonUtils.decodeText("16.9009."));
            String deviceId = PushChannelInfo.getOrCreateDeviceId();
            clientInfoMap.put(CommonUtils.decodeText("viceIdde"), deviceId);
            clientInfoMap.put(CommonUtils.decodeText("nufacturerma"), DeviceInfo2.getManufacturer());
            clientInfoMap.put(CommonUtils.decodeText("ardbo"), Build.BOARD);
            clientInfoMap.put(CommonUtils.decodeText("delmo"), DeviceInfo2.getModel());
            clientInfoMap.put(CommonUtils.decodeText("vicede"), Build.DEVICE);
            clientInfoMap.put(CommonUtils.decodeText("Typeos"), CommonUtils.decodeText("droidAn"));
            clientInfoMap.put(CommonUtils.decodeText("Versionos"), Build.VERSION.RELEASE);
            // The nested object is attached only after all its fields are set. If an earlier put
            // fails, the outer object holds only the boolean flag.
            json.put(CommonUtils.decodeText("ientInfocl"), clientInfoMap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Runs every process method once, in a fixed order, against the cache as currently loaded.
     * Twelve of them catch their own exceptions. processFcsNext, processNextLink,
     * processQuickLink, processQuickLogin, processWebSocketProbe, processDownloadPenalty,
     * processForegroundReconnect, processRetryStrategy and processStackRacingStrategy do not. A
     * throw from one of those nine ends this run early, and initialize catches it.
     */
    private void processAllConfigs() {
        processEidOpen();
        processApiTraceOpen();
        processDatabaseTraceOpen();
        processDatabaseFunctionTransformation();
        processDatabaseMessageParameterized();
        processDatabaseTransformStringError();
        processReportFilterOpen();
        processDiskInfoForExceptionReport();
        processRealReachability();
        processUiStatusTransitionControl();
        processLongDownTimeConfig();
        processHeartBeatTerm();
        processQuickLink();
        processQuickLogin();
        processFcsNext();
        processWebSocketProbe();
        processNextLink();
        processDownloadPenalty();
        processForegroundReconnect();
        processRetryStrategy();
        processStackRacingStrategy();
    }

    /**
     * Pushes a plain on/off flag to BizInfo2. Absence reads as false, so the switch is set off on
     * each run unless the cached experiment turns it on.
     */
    private void processEidOpen() {
        final String SDK_ABTEST_EID_SCHEME = CommonUtils.decodeText("dun_testyi");
        final String SDK_ABTEST_EID_PARAM_OPEN = CommonUtils.decodeText("dun_openyi");
        try {
            boolean isEidOpen = isExperimentEnabled(SDK_ABTEST_EID_SCHEME, SDK_ABTEST_EID_PARAM_OPEN, CommonUtils.decodeText("enop"));
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessEidOpen isEidOpen = pr") + isEidOpen);
            BizInfo2.setEidEnabled(isEidOpen);
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processEidOpen failed,exception = ab") + e, e);
        }
    }

    /**
     * Same on/off pattern as processEidOpen, targeting ApiTraceEventManager. A missing experiment
     * writes false rather than leaving the manager's earlier value.
     */
    private void processApiTraceOpen() {
        final String SDK_ABTEST_API_TRACE_SCHEME = CommonUtils.decodeText("i_trace_collectionap");
        final String SDK_ABTEST_API_TRACE_PARAM_OPEN = CommonUtils.decodeText("en_flowop");
        try {
            boolean apiTraceOpen = isExperimentEnabled(SDK_ABTEST_API_TRACE_SCHEME, SDK_ABTEST_API_TRACE_PARAM_OPEN, CommonUtils.decodeText("enop"));
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessApiTraceOpen apiTraceOpen = pr") + apiTraceOpen);
            ApiTraceEventManager.getInstance().setApiTraceOpen(apiTraceOpen);
        } catch (Exception e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processApiTraceOpen failed,exception = ab") + e, e);
        }
    }

    /**
     * Reads an on/off flag and a threshold from the same experiment and scheme. Tracing is set on
     * every run, but the threshold is applied only when positive, so a missing or zero threshold
     * keeps whatever DbApiTraceManager already has. Example: flag true with the threshold absent
     * enables tracing and leaves the threshold untouched.
     */
    private void processDatabaseTraceOpen() {
        final String SDK_ABTEST_DATABASE_TRACE_SCHEME = CommonUtils.decodeText("tabase_api_trace_with_threshold_androidda");
        final String SDK_ABTEST_DATABASE_TRACE_PARAM_OPEN = CommonUtils.decodeText("en_flowop");
        final String SDK_ABTEST_DATABASE_TRACE_PARAM_THRESHOLD = CommonUtils.decodeText("resholdth");
        try {
            boolean apiTraceOpen = isExperimentEnabled(SDK_ABTEST_DATABASE_TRACE_SCHEME, SDK_ABTEST_DATABASE_TRACE_PARAM_OPEN, CommonUtils.decodeText("enop"));
            int apiTraceThreshold = getIntValue(SDK_ABTEST_DATABASE_TRACE_SCHEME, SDK_ABTEST_DATABASE_TRACE_PARAM_OPEN, SDK_ABTEST_DATABASE_TRACE_PARAM_THRESHOLD);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), String.format(CommonUtils.decodeText("ocessDatabaseTraceOpen apiTraceOpen = %s %spr"), apiTraceOpen, apiTraceThreshold));
            DbApiTraceManager.getInstance().setTracingEnabled(apiTraceOpen);
            if (apiTraceThreshold > 0) {
                DbApiTraceManager.getInstance().setApiTraceThreshold(apiTraceThreshold);
            }
        } catch (Exception e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processDatabaseTraceOpen failed,exception = ab") + e, e);
        }
    }

    /**
     * Handles three states. If neither the first nor the second scheme has the parameter, the
     * filter defaults to on. Once either exists, the value comes only from the first scheme's
     * boolean. Example: with only the second scheme cached, isExperimentEnabled on the first finds
     * nothing and returns false, so the filter is switched off.
     */
    private void processReportFilterOpen() {
        final String EXCEPTION_REPORT_FILTER_SCHEME = CommonUtils.decodeText("ception_report_filterex");
        try {
            if (getExperiment(EXCEPTION_REPORT_FILTER_SCHEME, CommonUtils.decodeText("lter_openfi"), CommonUtils.decodeText("enop")) == null
                    && getExperiment(EXCEPTION_REPORT_FILTER_SCHEME, CommonUtils.decodeText("lter_closefi"), CommonUtils.decodeText("enop")) == null) {
                Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessReportFilterOpen reportFilterOpen is not set, use default value 'true'pr"));
                ReportFilterConfig.setFilterOpen(true);
            } else {
                boolean reportFilterOpen = isExperimentEnabled(EXCEPTION_REPORT_FILTER_SCHEME, CommonUtils.decodeText("lter_openfi"), CommonUtils.decodeText("enop"));
                Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessReportFilterOpen reportFilterOpen = pr") + reportFilterOpen);
                ReportFilterConfig.setFilterOpen(reportFilterOpen);
            }
        } catch (Throwable e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processReportFilterOpen failed,exception = ab") + e, e);
        }
    }

    /**
     * The app's own option, SdkContext.getOptions().enableFcsNext, is the fallback. The experiment
     * can override the app's setting in either direction, and the app's setting stands when no
     * parameter is cached.
     */
    private void processFcsNext() {
        final String SDK_ABTEST_FCS_NEXT_SCHEME = CommonUtils.decodeText("S_NEXT_Android_V9_XSZFC");
        final String SDK_ABTEST_FCS_NEXT_PARAM_ENABLED = CommonUtils.decodeText("S_NEXT_ENABLEFC");

        boolean fcsNextEnabled = getBooleanValueOrDefault(SDK_ABTEST_FCS_NEXT_SCHEME, SDK_ABTEST_FCS_NEXT_PARAM_ENABLED, CommonUtils.decodeText("ableden"), SdkContext.getOptions().enableFcsNext);
        Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessFcsNext = pr") + fcsNextEnabled);
        AbTestConfig.setFcsNextEnabled(fcsNextEnabled);
    }


    /**
     * First looks for an app-specific experiment whose key is formatted from the base key and the
     * app key. It falls back to the shared base key only when that one is absent or has a link
     * type of 0 or less. Example: link type 0 in the app-specific experiment stores type 0 and
     * returns false, so the shared experiment is consulted and may overwrite that type.
     */
    private void processNextLink() {
        final String SDK_ABTEST_NEXT_LINK_SCHEME = CommonUtils.decodeText("NK_NEXT_AndroidLI");

        String schema = String.format(CommonUtils.decodeText("_%s%s"), SDK_ABTEST_NEXT_LINK_SCHEME, SdkContext.getAppKey());
        boolean enabled = processLinkNext(schema);
        if (!enabled) {
            processLinkNext(SDK_ABTEST_NEXT_LINK_SCHEME);
        }
    }

    /**
     * Returns true only for a positive link type. A missing type changes nothing. A present type
     * is stored first, even when 0 or negative, and only a positive one goes on to load the
     * failure count, the connect timeout and the skip flag, with missing values read as 0 and
     * false.
     */
    private boolean processLinkNext(String schema) {
        final String LINK_NEXT_SCHEME_KEY = CommonUtils.decodeText("XT_LINKNE");

        Integer linkType = getIntegerValue(schema, LINK_NEXT_SCHEME_KEY, CommonUtils.decodeText("nk_typeli"));
        Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), String.format(CommonUtils.decodeText("ocessLinkNext %s linkType: %spr"), schema, linkType));
        if (linkType == null) {
            return false;
        }
        // Stored before the positivity check, so a non-positive type from the app-specific
        // experiment is briefly in effect and stays so unless the shared experiment sets another
        // one.
        AbTestConfig.setLinkNextType(linkType);
        if (linkType > 0) {
            int failedCount = getIntValue(schema, LINK_NEXT_SCHEME_KEY, CommonUtils.decodeText("_failed_counton"));
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessLinkNext onFailedCount:pr") + failedCount);
            int connectTimeout = getIntValue(schema, LINK_NEXT_SCHEME_KEY, CommonUtils.decodeText("nnect_timeoutco"));
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessLinkNext connectTimeout:pr") + connectTimeout);
            boolean skipOnException = isExperimentEnabled(schema, LINK_NEXT_SCHEME_KEY, CommonUtils.decodeText("ip_on_exceptionsk"));
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessLinkNext skipOnError:pr") + skipOnException);
            AbTestConfig.setLinkNextOnFailedCount(failedCount);
            // The connect timeout is scaled by 1000 into a long: a configured 5 is stored as 5000.
            // A missing value is stored as 0.
            AbTestConfig.setLinkNextConnectTimeout(connectTimeout * 1000L);
            AbTestConfig.setLinkNextSkipOnError(skipOnException);
            // the QUIC settings only apply when bit 2 of the link type is set
            if ((linkType & 2) == 2) {
                // Example: linkType 3 (binary 11) passes the mask, since 3 & 2 = 2; linkType 1
                // gives 1 & 2 = 0 and skips this block. The -1 default marks an option as unset,
                // so that an explicit 0 is still applied below.
                int quicIdleTimeout = getIntValueOrDefault(schema, LINK_NEXT_SCHEME_KEY, CommonUtils.decodeText("ic_idle_timeoutqu"), -1);
                Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessLinkNext 2 quicIdleTimeout:pr") + quicIdleTimeout);
                int quicCongestionMode = getIntValueOrDefault(schema, LINK_NEXT_SCHEME_KEY, CommonUtils.decodeText("ic_congestion_modequ"), -1);
                Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessLinkNext 2 quicCongestionMode:pr") + quicCongestionMode);
                int quicMinRedundantPackets = getIntValueOrDefault(schema, LINK_NEXT_SCHEME_KEY, CommonUtils.decodeText("ic_min_redundant_packetsqu"), -1);
                Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessLinkNext 2 quicMinRedundantPackets:pr") + quicMinRedundantPackets);
                Boolean manualRetry = getBooleanValueOrNull(schema, LINK_NEXT_SCHEME_KEY, CommonUtils.decodeText("nual_retry_for_link_nextma"));
                Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessLinkNext manualRetry:pr") + manualRetry);
                // Each QUIC option is applied only when configured (>= 0), and manualRetry only
                // when not null, so an absent option keeps AbTestConfig's existing value. The idle
                // timeout is scaled by 1000, like the connect timeout.
                if (quicIdleTimeout >= 0) {
                    AbTestConfig.setLinkNextQuicIdleTimeout(quicIdleTimeout * 1000L);
                }
                if (quicCongestionMode >= 0) {
                    AbTestConfig.setLinkNextQuicCongestionMode(quicCongestionMode);
                }
                if (quicMinRedundantPackets >= 0) {
                    AbTestConfig.setLinkNextQuicMinRedundantPackets(quicMinRedundantPackets);
                }
                if (manualRetry != null) {
                    AbTestConfig.setLinkNextManualRetry(manualRetry);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * schema is the experiment key. Three scheme keys inside it are tried in order: the base
     * scheme, then the one tagged with Mode.V4, then the one tagged with Mode.V6, and the first
     * whose parameter is enabled wins. network becomes the name of the tagged Mode for those
     * schemes and otherwise keeps its initial value. Example: base disabled and V4 enabled selects
     * the V4 scheme, and the preferred family is set to "V4".
     */
    private boolean processDualStackRacing(String schema) {
        final String SDK_ABTEST_STACK_RACING_ANDROID = CommonUtils.decodeText("al_stack_racing_enableddu");
        final String SDK_ABTEST_STACK_RACING_IPV4_ANDROID = CommonUtils.decodeText("al_stack_racing_enabled_v4du");
        final String SDK_ABTEST_STACK_RACING_IPV6_ANDROID = CommonUtils.decodeText("al_stack_racing_enabled_v6du");

        final String SDK_ABTEST_STACK_RACING_PARAM_ENABLED = CommonUtils.decodeText("enop");
        final String SDK_ABTEST_STACK_RACING_PARAM_DELAY = CommonUtils.decodeText("layde");
        final String SDK_ABTEST_STACK_RACING_PARAM_TTL = CommonUtils.decodeText("ltt");
        final String SDK_ABTEST_STACK_RACING_PARAM_WAIT_ALL_CONNECTIONS = CommonUtils.decodeText("it_all_connectionswa");

        String scheme = SDK_ABTEST_STACK_RACING_ANDROID;
        String network = CommonUtils.decodeText("");
        boolean enabled = isExperimentEnabled(schema, scheme, SDK_ABTEST_STACK_RACING_PARAM_ENABLED);
        if (!enabled) {
            scheme = SDK_ABTEST_STACK_RACING_IPV4_ANDROID;
            network = Mode.V4.name();
            enabled = isExperimentEnabled(schema, scheme, SDK_ABTEST_STACK_RACING_PARAM_ENABLED);
        }
        if (!enabled) {
            scheme = SDK_ABTEST_STACK_RACING_IPV6_ANDROID;
            network = Mode.V6.name();
            enabled = isExperimentEnabled(schema, scheme, SDK_ABTEST_STACK_RACING_PARAM_ENABLED);
        }

        Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), String.format(CommonUtils.decodeText("ocessDualStackRacingAndroid %s enabled: %spr"), schema, enabled));
        if (enabled) {
            // Delay, ttl and the wait flag are all read from the scheme that won. A missing number
            // is stored as 0 through getLongValue.
            long delay = getLongValue(schema, scheme, SDK_ABTEST_STACK_RACING_PARAM_DELAY);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessDualStackRacingAndroid delay:pr") + delay);

            long ttl = getLongValue(schema, scheme, SDK_ABTEST_STACK_RACING_PARAM_TTL);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessDualStackRacingAndroid ttl:pr") + ttl);

            boolean waitAllConnections = isExperimentEnabled(schema, scheme, SDK_ABTEST_STACK_RACING_PARAM_WAIT_ALL_CONNECTIONS);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessDualStackRacingAndroid waitAllConnections:pr") + waitAllConnections);

            AbTestConfig.setDualStackRacingEnabled(true);
            AbTestConfig.setDualStackRacingDelay(delay);
            AbTestConfig.setDualStackRacingTtl(ttl);
            AbTestConfig.setDualStackRacingWaitAllConnections(waitAllConnections);
            AbTestConfig.setDualStackRacingPreferredFamily(network);
        } else {
            // When no scheme is enabled, only the flag is cleared. Delay, ttl, the wait flag and
            // the family keep whatever AbTestConfig held before.
            AbTestConfig.setDualStackRacingEnabled(false);
        }
        return enabled;
    }

    /**
     * Same app-specific-first pattern as processNextLink. The experiment derived from the app key
     * is tried, and the shared one is tried only when nothing in it is enabled. Because
     * processDualStackRacing writes AbTestConfig on both paths, a disabled app-specific experiment
     * first clears the flag, and the shared experiment may then set it again.
     */
    private void processStackRacingStrategy() {
        String schema = String.format(CommonUtils.decodeText("_%s%s"), CommonUtils.decodeText("al_stack_racing_Android_V9du"), SdkContext.getAppKey());
        boolean enabled = processDualStackRacing(schema);
        if (!enabled) {
            schema = CommonUtils.decodeText("al_stack_racing_Android_V9du");
            processDualStackRacing(schema);
        }
    }

    /**
     * On/off flag for AbTestConfig. Absence or null reads as false and is written as such, not
     * skipped.
     */
    private void processForegroundReconnect() {
        final String FOREGROUND_RECONNECT_STRATEGY_SCHEMA = CommonUtils.decodeText("reground_Reconnect_Strategy_AndroidFo");
        final String SDK_ABTEST_PARAM_OPEN = CommonUtils.decodeText("en_flowop");

        boolean enabled = isExperimentEnabled(FOREGROUND_RECONNECT_STRATEGY_SCHEMA, SDK_ABTEST_PARAM_OPEN, CommonUtils.decodeText("enop"));
        Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessForegroundReconnectStrategy enabled:pr") + enabled);
        AbTestConfig.setForegroundReconnectStrategyEnabled(enabled);
    }

    /**
     * Chooses between an app-specific experiment key (the prefix concatenated with the app key)
     * and a shared one. The app-specific key is kept only if its enabled parameter is true, so a
     * present-but-false entry falls through to the shared key. Example: a configured retry
     * interval of 100, or a missing one read as 0, is raised to 300, while 500 stays 500.
     */
    private void processRetryStrategy() {
        final String SDK_ABTEST_RETRY_STRATEGY_ANDROID_APP_SCHEMA = CommonUtils.decodeText("5_test_Android_1_");
        final String SDK_ABTEST_RETRY_STRATEGY_ANDROID_SCHEMA = CommonUtils.decodeText("5_test_Android1_");
        final String SDK_ABTEST_RETRY_STRATEGY_ENABLED_SCHEMA = CommonUtils.decodeText("5_test_enabled1_");
        final String SDK_ABTEST_RETRY_STRATEGY_ENABLED_PARAM_OPEN = CommonUtils.decodeText("ableden");
        final String SDK_ABTEST_RETRY_STRATEGY_ENABLED_PARAM_ASYM_SYM = CommonUtils.decodeText("ym_symas");
        final String SDK_ABTEST_RETRY_STRATEGY_ENABLED_PARAM_RETRY_INTERVAL = CommonUtils.decodeText("try_intervalre");
        final long RETRY_INTERVAL_LOWER_LIMIT = 300L;

        ABTestConfig abTestConfig;
        String tagKey = SDK_ABTEST_RETRY_STRATEGY_ANDROID_APP_SCHEMA + SdkContext.getAppKey();
        if (!isExperimentEnabled(tagKey, SDK_ABTEST_RETRY_STRATEGY_ENABLED_SCHEMA, SDK_ABTEST_RETRY_STRATEGY_ENABLED_PARAM_OPEN)) {
            tagKey = SDK_ABTEST_RETRY_STRATEGY_ANDROID_SCHEMA;
        }
        // Evaluated again for whichever key was chosen. For a kept app-specific key this repeats
        // the check above, which was true.
        boolean enabled = isExperimentEnabled(tagKey, SDK_ABTEST_RETRY_STRATEGY_ENABLED_SCHEMA, SDK_ABTEST_RETRY_STRATEGY_ENABLED_PARAM_OPEN);

        Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocess15TestAndroid enabled:pr") + enabled);
        if (enabled) {
            String asymSym = getStringValue(tagKey, SDK_ABTEST_RETRY_STRATEGY_ENABLED_SCHEMA, SDK_ABTEST_RETRY_STRATEGY_ENABLED_PARAM_ASYM_SYM);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocess15TestAndroid asym_sym:pr") + asymSym);

            long retryInterval = getLongValue(tagKey, SDK_ABTEST_RETRY_STRATEGY_ENABLED_SCHEMA, SDK_ABTEST_RETRY_STRATEGY_ENABLED_PARAM_RETRY_INTERVAL);
            retryInterval = (retryInterval < RETRY_INTERVAL_LOWER_LIMIT) ? RETRY_INTERVAL_LOWER_LIMIT : retryInterval;
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocess15TestAndroid retry_interval:pr") + retryInterval);
            // The TTL is not part of the experiment. It is taken from AbTestConfig as it stands
            // when this runs.
            long retryTTL = AbTestConfig.getRetryTtl();
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocess15TestAndroid retryTTL:pr") + retryTTL);
            abTestConfig = new ABTestConfig(true, asymSym, retryInterval, retryTTL);
        } else {
            abTestConfig = new ABTestConfig();
        }
        // PacketSender receives a config on every run: the filled one when enabled, or the
        // no-argument ABTestConfig otherwise.
        PacketSender.getInstance().applyAbTestConfig(abTestConfig);
    }

    /**
     * Picks the first of two schemes, in array order, that exists in the cache. It then folds all
     * of that scheme's parameters into two holders through applyHeartBeatTermParam. With no scheme
     * found, the holders keep false and 0, and those values are still written, so a missing
     * experiment resets AbTestConfig's LinkNextEnabledFlag and StoredTime.
     */
    private void processHeartBeatTerm() {
        try {
            final String SCHEME_HEART_BEAT_TERM_KEY = CommonUtils.decodeText("s_heart_beat_termao");
            final String[] SCHEME_HEART_BEAT_TERM_OPEN_KEYS = new String[]{
                    CommonUtils.decodeText("s_heart_beat_term_closedao"),
                    CommonUtils.decodeText("s_heart_beat_term_opened_30ao")
            };

            ExperimentInfo experimentInfo = null;
            for (int i = 0; i < SCHEME_HEART_BEAT_TERM_OPEN_KEYS.length; i++) {
                experimentInfo = getScheme(SCHEME_HEART_BEAT_TERM_KEY, SCHEME_HEART_BEAT_TERM_OPEN_KEYS[i]);
                if (experimentInfo != null) {
                    break;
                }
            }

            /**
             * process AosHeartBeatTerm config
             */
            final boolean[] enabled = {false};
            // One-element arrays serve as mutable holders because a lambda can only capture
            // effectively final locals. applyHeartBeatTermParam writes into index 0.
            final long[] maxDelay = {0L};
            if (experimentInfo != null) {
                // applyHeartBeatTermParam returns TRUE for every parameter. When two parameters
                // carry the same key, whichever is processed last sets the holder.
                CollectionUtils.forEachWhileTrue(experimentInfo.getParams(), variant -> applyHeartBeatTermParam(enabled, maxDelay, variant));
            }
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessAosHeartBeatTerm, enabled = pr") + enabled[0] + CommonUtils.decodeText("maxDelay = , ") + maxDelay[0]);
            AbTestConfig.setLinkNextEnabledFlag(enabled[0]);
            AbTestConfig.setStoredTime(maxDelay[0]);
        } catch (Exception e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processAosHeartBeatTerm failed,exception = ab") + e, e);
        }

    }

    /**
     * Builds a ReachabilityConfig from every parameter of one scheme and hands it to
     * NetworkConfigManager. When the scheme is missing, or any step throws (including the non-null
     * apply itself), NetworkConfigManager gets null instead. Parameters with unrecognised keys are
     * ignored, and a config whose scheme holds none of the known keys is still applied.
     */
    private void processRealReachability() {
        try {
            final String REALTIME_REACHABILITY_DETECTION_SWITCH_SCHEMA = CommonUtils.decodeText("al_reachability_aosre");
            final String REALTIME_REACHABILITY_DETECTION_SWITCH_OPEN_KEY = CommonUtils.decodeText("en_flowop");

            // 实时可达性请求策略：
            ExperimentInfo realReachabilitySwitch = getScheme(REALTIME_REACHABILITY_DETECTION_SWITCH_SCHEMA, REALTIME_REACHABILITY_DETECTION_SWITCH_OPEN_KEY);
            if (realReachabilitySwitch != null) {
                ReachabilityConfig config = new ReachabilityConfig();
                CollectionUtils.forEachWhileTrue(realReachabilitySwitch.getParams(), variant -> applyReachabilityParam(config, variant));
                NetworkConfigManager.getInstance().applyReachability(config);
            } else {
                NetworkConfigManager.getInstance().applyReachability(null);
            }
        } catch (Throwable e) {
            NetworkConfigManager.getInstance().applyReachability(null);
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processRealReachability failed,exception = ab") + e, e);
        }
    }

    /**
     * Same on/off pattern, targeting PacketSender. A missing experiment writes false.
     */
    private void processUiStatusTransitionControl() {
        final String UI_STATUS_TRANSITION_CONTROL_SCHEMA = CommonUtils.decodeText("_Process_Status_Transition_ControlUI");
        final String UI_STATUS_TRANSITION_CONTROL_SWITCH_OPEN_KEY = CommonUtils.decodeText("en_flowop");

        try {
            boolean uiStatusSwitch = isExperimentEnabled(UI_STATUS_TRANSITION_CONTROL_SCHEMA, UI_STATUS_TRANSITION_CONTROL_SWITCH_OPEN_KEY, CommonUtils.decodeText("enop"));
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processUiProcessStatusTransitionControl open = ab") + uiStatusSwitch);
            PacketSender.getInstance().setUiStatusTransitionEnabled(uiStatusSwitch);
        } catch (Exception e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processUiProcessStatusTransitionControl failed,exception = ab") + e, e);
        }
    }

    /**
     * Same pattern as processHeartBeatTerm, with three holders. The first of two schemes that
     * exists is folded through applyLongDownTimeParam. When neither exists, false, 0 and 0 are
     * written to AbTestConfig's setQuickLinkEnabled, setRecordTime and setSyncTime, in that order.
     */
    private void processLongDownTimeConfig() {
        /**
         * process ReceiveMessageWithUnexpectedLongDownTime Config
         */
        try {
            final String SCHEME_LONG_DOWN_TIME_KEY = CommonUtils.decodeText("ceive_message_with_unexpected_long_down_timere");
            final String[] SCHEME_LONG_DOWN_TIME_OPEN_KEYS = new String[]{
                    CommonUtils.decodeText("ceive_message_with_unexpected_long_down_time_closedre"),
                    CommonUtils.decodeText("ceive_message_with_unexpected_long_down_time__5000_5000re")
            };

            ExperimentInfo timeScheme = null;
            // Array order sets the priority. If both schemes are cached, only the first one's
            // parameters are read.
            for (int i = 0; i < SCHEME_LONG_DOWN_TIME_OPEN_KEYS.length; i++) {
                timeScheme = getScheme(SCHEME_LONG_DOWN_TIME_KEY, SCHEME_LONG_DOWN_TIME_OPEN_KEYS[i]);
                if (timeScheme != null) {
                    break;
                }
            }

            final boolean[] enabledHolder = {false};
            final long[] dtUpLimitHolder = {0L};
            final long[] keepOnFgUpDownLimitHolder = {0L};
            if (timeScheme != null) {
                CollectionUtils.forEachWhileTrue(timeScheme.getParams(), variant -> applyLongDownTimeParam(enabledHolder, dtUpLimitHolder, keepOnFgUpDownLimitHolder, variant));
            }
            boolean enabled = enabledHolder[0];
            long dtUpLimit = dtUpLimitHolder[0];
            long keepOnFgUpDownLimit = keepOnFgUpDownLimitHolder[0];
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessReceiveMessageWithUnexpectedLongDownTime, enabled = pr") + enabled + CommonUtils.decodeText("dtUpLimit = , ") + dtUpLimit + CommonUtils.decodeText("keepOnFgUpDownLimit = , ") + keepOnFgUpDownLimit);
            AbTestConfig.setQuickLinkEnabled(enabled);
            AbTestConfig.setRecordTime(dtUpLimit);
            AbTestConfig.setSyncTime(keepOnFgUpDownLimit);
        } catch (Exception e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processReceiveMessageWithUnexpectedLongDownTime failed,exception = ab") + e, e);
        }
    }

    /**
     * Three cases from getBooleanValueOrNull. Missing or null turns the feature on with built-in
     * values 35, 5, false and 14400. TRUE turns it on with values read from the experiment, where
     * a missing number becomes 0. FALSE turns it off and leaves the timeout and TTL settings
     * untouched. Example: an experiment that enables the feature but omits the timeout stores 0,
     * not 35.
     */
    private void processQuickLink() {
        final String QUICK_LINK_EXPERIMENT_KEY = CommonUtils.decodeText("ick_link_Androidqu");
        final String QUICK_LINK_SCHEME_KEY = CommonUtils.decodeText("ick_linkqu");
        final String QUICK_LINK_ENABLED_KEY = CommonUtils.decodeText("ableden");
        final String QUICK_LINK_TIMEOUT_KEY = CommonUtils.decodeText("meoutti");
        final String QUICK_LINK_CONNECT_TIMEOUT_KEY = CommonUtils.decodeText("nnectTimeoutco");
        final String QUICK_LINK_LONG_TIMEOUT_AT_FIRST_KEY = CommonUtils.decodeText("ngTimeoutAtFirstlo");
        final String QUICK_LINK_REUSE_TTL_KEY = CommonUtils.decodeText("useTTLre");


        // quick link config
        Boolean quickLinkEnabled = getBooleanValueOrNull(QUICK_LINK_EXPERIMENT_KEY, QUICK_LINK_SCHEME_KEY, QUICK_LINK_ENABLED_KEY);
        Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessQuickLink processQuickLink = pr") + quickLinkEnabled);
        if (quickLinkEnabled == null) {
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessQuickLink processQuickLink isXSZ null -> truepr"));
            AbTestConfig.putQuickLinkEnabled(true);
            AbTestConfig.setQuickLinkTimeout(35);
            AbTestConfig.setQuickLinkConnectTimeout(5);
            AbTestConfig.setQuickLinkLongTimeoutAtFirst(false);
            AbTestConfig.setQuickLinkReuseTtl(14400);
        } else if (quickLinkEnabled) {
            int quickLinkTimeout = getIntValue(QUICK_LINK_EXPERIMENT_KEY, QUICK_LINK_SCHEME_KEY, QUICK_LINK_TIMEOUT_KEY);
            int quickLinkConnectTimeout = getIntValue(QUICK_LINK_EXPERIMENT_KEY, QUICK_LINK_SCHEME_KEY, QUICK_LINK_CONNECT_TIMEOUT_KEY);
            boolean quickLinkLongTimeoutAtFirst = isExperimentEnabled(QUICK_LINK_EXPERIMENT_KEY, QUICK_LINK_SCHEME_KEY, QUICK_LINK_LONG_TIMEOUT_AT_FIRST_KEY);
            int quickLinkReuseTtl = getIntValue(QUICK_LINK_EXPERIMENT_KEY, QUICK_LINK_SCHEME_KEY, QUICK_LINK_REUSE_TTL_KEY);
            AbTestConfig.putQuickLinkEnabled(true);
            AbTestConfig.setQuickLinkTimeout(quickLinkTimeout);
            AbTestConfig.setQuickLinkConnectTimeout(quickLinkConnectTimeout);
            AbTestConfig.setQuickLinkLongTimeoutAtFirst(quickLinkLongTimeoutAtFirst);
            AbTestConfig.setQuickLinkReuseTtl(quickLinkReuseTtl);
        } else {
            AbTestConfig.putQuickLinkEnabled(false);
        }
    }

    /**
     * Unlike processQuickLink, absence reads as off here. When enabled, each number falls back to
     * 0 and the pool config string to null if missing. When disabled, the config string is reset
     * while the timeouts and TTL keep their previous values.
     */
    private void processQuickLogin() {
        final String QUICK_LOGIN_EXPERIMENT_KEY = CommonUtils.decodeText("ick_login_Androidqu");
        final String QUICK_LOGIN_SCHEME_KEY = CommonUtils.decodeText("ick_loginqu");
        final String QUICK_LOGIN_ENABLED_KEY = CommonUtils.decodeText("ableden");
        final String QUICK_LOGIN_TIMEOUT_KEY = CommonUtils.decodeText("meoutti");
        final String QUICK_LOGIN_LONG_TIMEOUT_AT_FIRST_KEY = CommonUtils.decodeText("ngTimeoutAtFirstlo");
        final String QUICK_LOGIN_REUSE_TTL_KEY = CommonUtils.decodeText("useTTLre");
        final String QUICK_LOGIN_CONNECTION_POOL_CONFIG_KEY = CommonUtils.decodeText("nfigco");
        final String QUICK_LOGIN_CONNECTION_PROTOCOL_TIMEOUT_KEY = CommonUtils.decodeText("otocolTimeoutpr");
        final String QUICK_LOGIN_CONNECTION_DNS_TIMEOUT_KEY = CommonUtils.decodeText("sTimeoutdn");
        final String QUICK_LOGIN_CONNECTION_TCP_TIMEOUT_KEY = CommonUtils.decodeText("pConnectTimeouttc");
        final String QUICK_LOGIN_CONNECTION_WEBSOCKET_TIMEOUT_KEY = CommonUtils.decodeText("ConnectTimeoutws");

        // quick login config
        boolean quickLoginEnabled = isExperimentEnabled(QUICK_LOGIN_EXPERIMENT_KEY, QUICK_LOGIN_SCHEME_KEY, QUICK_LOGIN_ENABLED_KEY);
        Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessQuickLogin = pr") + quickLoginEnabled);
        if (quickLoginEnabled) {
            int quickLoginTimeout = getIntValue(QUICK_LOGIN_EXPERIMENT_KEY, QUICK_LOGIN_SCHEME_KEY, QUICK_LOGIN_TIMEOUT_KEY);
            boolean quickLoginLongTimeoutAtFirst = isExperimentEnabled(QUICK_LOGIN_EXPERIMENT_KEY, QUICK_LOGIN_SCHEME_KEY, QUICK_LOGIN_LONG_TIMEOUT_AT_FIRST_KEY);
            int quickLoginReuseTtl = getIntValue(QUICK_LOGIN_EXPERIMENT_KEY, QUICK_LOGIN_SCHEME_KEY, QUICK_LOGIN_REUSE_TTL_KEY);
            String quickLoginConfig = getStringValue(QUICK_LOGIN_EXPERIMENT_KEY, QUICK_LOGIN_SCHEME_KEY, QUICK_LOGIN_CONNECTION_POOL_CONFIG_KEY);
            int quickLoginProtocolTimeout = getIntValue(QUICK_LOGIN_EXPERIMENT_KEY, QUICK_LOGIN_SCHEME_KEY, QUICK_LOGIN_CONNECTION_PROTOCOL_TIMEOUT_KEY);
            int quickLoginDnsTimeout = getIntValue(QUICK_LOGIN_EXPERIMENT_KEY, QUICK_LOGIN_SCHEME_KEY, QUICK_LOGIN_CONNECTION_DNS_TIMEOUT_KEY);
            int quickLoginTcpTimeout = getIntValue(QUICK_LOGIN_EXPERIMENT_KEY, QUICK_LOGIN_SCHEME_KEY, QUICK_LOGIN_CONNECTION_TCP_TIMEOUT_KEY);
            int quickLoginWebsocketTimeout = getIntValue(QUICK_LOGIN_EXPERIMENT_KEY, QUICK_LOGIN_SCHEME_KEY, QUICK_LOGIN_CONNECTION_WEBSOCKET_TIMEOUT_KEY);
            AbTestConfig.setQuickLoginEnabled(true);
            AbTestConfig.setQuickLoginTimeout(quickLoginTimeout);
            AbTestConfig.setQuickLoginTimeoutAtFirst(quickLoginLongTimeoutAtFirst);
            AbTestConfig.setQuickLoginReuseTtl(quickLoginReuseTtl);
            AbTestConfig.setQuickLoginConfig(quickLoginConfig);
            AbTestConfig.setQuickLoginDnsTimeout(quickLoginDnsTimeout);
            AbTestConfig.setQuickLoginProtocolTimeout(quickLoginProtocolTimeout);
            AbTestConfig.setQuickLoginTcpTimeout(quickLoginTcpTimeout);
            AbTestConfig.setQuickLoginWebsocketTimeout(quickLoginWebsocketTimeout);
        } else {
            AbTestConfig.setQuickLoginEnabled(false);
            AbTestConfig.setQuickLoginConfig(CommonUtils.decodeText(""));
        }
    }

    /**
     * The enabled flag is set before the numbers are read. Each of the six numbers is applied only
     * when above zero, so missing, zero or negative values keep AbTestConfig's existing setting,
     * and disabling sets only the flag. Example: connect timeout 3000 with no read timeout updates
     * the connect timeout and leaves the read timeout alone.
     */
    private void processWebSocketProbe() {
        final String WEBSOCKET_PROBE_EXPERIMENT_KEY = CommonUtils.decodeText("nk_WebSocket_Probe_AndroidLi");
        final String WEBSOCKET_PROBE_SCHEME_KEY = CommonUtils.decodeText("en_flowop");
        final String WEBSOCKET_PROBE__ENABLED_KEY = CommonUtils.decodeText("enop");
        final String WEBSOCKET_PROBE_DELAY_MAX_KEY = CommonUtils.decodeText("lay_maxde");
        final String WEBSOCKET_PROBE_CONNECT_TIMEOUT_KEY = CommonUtils.decodeText("nnectTimeoutco");
        final String WEBSOCKET_PROBE_READ_TIMEOUT_KEY = CommonUtils.decodeText("adTimeoutre");
        final String WEBSOCKET_PROBE_WRITE_TIMEOUT_KEY = CommonUtils.decodeText("iteTimeoutwr");
        final String WEBSOCKET_PROBE_CALL_TIMEOUT_KEY = CommonUtils.decodeText("llTimeoutca");
        final String WEBSOCKET_PROBE_PROBE_TIMEOUT_KEY = CommonUtils.decodeText("obeTimeoutpr");

        // probe config
        boolean enabled = isExperimentEnabled(WEBSOCKET_PROBE_EXPERIMENT_KEY, WEBSOCKET_PROBE_SCHEME_KEY, WEBSOCKET_PROBE__ENABLED_KEY);
        Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessWebSocketProbe enabled:pr") + enabled);
        if (enabled) {
            AbTestConfig.setLinkWebsocketProbeAndroidEnabled(true);
            int delayMax = getIntValue(WEBSOCKET_PROBE_EXPERIMENT_KEY, WEBSOCKET_PROBE_SCHEME_KEY, WEBSOCKET_PROBE_DELAY_MAX_KEY);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessWebSocketProbe delayMax:pr") + delayMax);

            long connectTimeout = getLongValue(WEBSOCKET_PROBE_EXPERIMENT_KEY, WEBSOCKET_PROBE_SCHEME_KEY, WEBSOCKET_PROBE_CONNECT_TIMEOUT_KEY);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessWebSocketProbe connectTimeout:pr") + connectTimeout);
            long readTimeout = getLongValue(WEBSOCKET_PROBE_EXPERIMENT_KEY, WEBSOCKET_PROBE_SCHEME_KEY, WEBSOCKET_PROBE_READ_TIMEOUT_KEY);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessWebSocketProbe readTimeout:pr") + readTimeout);
            long writeTimeout = getLongValue(WEBSOCKET_PROBE_EXPERIMENT_KEY, WEBSOCKET_PROBE_SCHEME_KEY, WEBSOCKET_PROBE_WRITE_TIMEOUT_KEY);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessWebSocketProbe writeTimeout:pr") + writeTimeout);
            long callTimeout = getLongValue(WEBSOCKET_PROBE_EXPERIMENT_KEY, WEBSOCKET_PROBE_SCHEME_KEY, WEBSOCKET_PROBE_CALL_TIMEOUT_KEY);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessWebSocketProbe callTimeout:pr") + callTimeout);
            long probeTimeout = getLongValue(WEBSOCKET_PROBE_EXPERIMENT_KEY, WEBSOCKET_PROBE_SCHEME_KEY, WEBSOCKET_PROBE_PROBE_TIMEOUT_KEY);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessWebSocketProbe probeTimeout:pr") + probeTimeout);

            if (delayMax > 0) {
                AbTestConfig.setLinkWebsocketProbeDelayMax(delayMax);
            }
            if (connectTimeout > 0) {
                AbTestConfig.setLinkWebsocketProbeConnectTimeout(connectTimeout);
            }
            if (readTimeout > 0) {
                AbTestConfig.setLinkWebsocketProbeReadTimeout(readTimeout);
            }
            if (writeTimeout > 0) {
                AbTestConfig.setLinkWebsocketProbeWriteTimeout(writeTimeout);
            }
            if (callTimeout > 0) {
                AbTestConfig.setLinkWebsocketProbeCallTimeout(callTimeout);
            }
            if (probeTimeout > 0) {
                AbTestConfig.setLinkWebsocketProbeTimeout(probeTimeout);
            }
        } else {
            AbTestConfig.setLinkWebsocketProbeAndroidEnabled(false);
        }
    }

    /**
     * Unlike processWebSocketProbe, both delays are stored exactly as read, with no range check,
     * and a missing value is stored as 0. When disabled, only the flag is written and the previous
     * delays remain.
     */
    private void processDownloadPenalty() {
        final String DOWNLOAD_PENALTY_EXPERIMENT_KEY = CommonUtils.decodeText("wnload_Penalty_AndroidDo");
        final String DOWNLOAD_PENALTY_SCHEME_KEY = CommonUtils.decodeText("en_flowop");
        final String DOWNLOAD_PENALTY_ENABLED_KEY = CommonUtils.decodeText("enop");
        final String DOWNLOAD_PENALTY_DELAY_MAX_KEY = CommonUtils.decodeText("lay_maxde");
        final String DOWNLOAD_PENALTY_DELAY_MIN_KEY = CommonUtils.decodeText("lay_minde");

        // config
        boolean enabled = isExperimentEnabled(DOWNLOAD_PENALTY_EXPERIMENT_KEY, DOWNLOAD_PENALTY_SCHEME_KEY, DOWNLOAD_PENALTY_ENABLED_KEY);
        Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessDownloadPenalty enabled:pr") + enabled);
        if (enabled) {
            int delayMax = getIntValue(DOWNLOAD_PENALTY_EXPERIMENT_KEY, DOWNLOAD_PENALTY_SCHEME_KEY, DOWNLOAD_PENALTY_DELAY_MAX_KEY);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessDownloadPenalty delayMax:pr") + delayMax);
            int delayMin = getIntValue(DOWNLOAD_PENALTY_EXPERIMENT_KEY, DOWNLOAD_PENALTY_SCHEME_KEY, DOWNLOAD_PENALTY_DELAY_MIN_KEY);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessDownloadPenalty delayMin:pr") + delayMin);

            AbTestConfig.setDownloadPenaltyEnabled(true);
            AbTestConfig.setDownloadPenaltyDelayMax(delayMax);
            AbTestConfig.setDownloadPenaltyDelayMin(delayMin);
        } else {
            AbTestConfig.setDownloadPenaltyEnabled(false);
        }
    }

    /**
     * Tries four schemes of one experiment in array order and folds the parameters of the first
     * one present. When none is present, false and 0 go to BizInfo2, so disk info is switched off
     * on each run without a matching experiment.
     */
    private void processDiskInfoForExceptionReport() {
        try {
            final String DISK_INFO_FOR_EXCEPTION_REPORT_KEY = CommonUtils.decodeText("ception_context_disk_infoex");
            final String DISK_INFO_FOR_EXCEPTION_REPORT_OPEN_KEYS[] = new String[]{
                    CommonUtils.decodeText("ception_context_disk_info_closedex"),
                    CommonUtils.decodeText("ception_context_disk_info_no_frequency_controlex"),
                    CommonUtils.decodeText("ception_context_disk_info_frequency_control_1hex"),
                    CommonUtils.decodeText("ception_context_disk_info_frequency_control_5sex"),
            };
            ExperimentInfo diskInfoScheme = null;
            for (int i = 0; i < DISK_INFO_FOR_EXCEPTION_REPORT_OPEN_KEYS.length; i++) {
                diskInfoScheme = getScheme(DISK_INFO_FOR_EXCEPTION_REPORT_KEY, DISK_INFO_FOR_EXCEPTION_REPORT_OPEN_KEYS[i]);
                if (diskInfoScheme != null) {
                    break;
                }
            }
            final boolean[] enabledHolder = {false};
            final long[] frequencyControlHolder = {0L};
            // Only the chosen scheme's parameters are visited, and applyDiskInfoParam ignores keys
            // it does not know.
            if (diskInfoScheme != null) {
                CollectionUtils.forEachWhileTrue(diskInfoScheme.getParams(), variant -> applyDiskInfoParam(enabledHolder, frequencyControlHolder, variant));
            }
            boolean enabled = enabledHolder[0];
            long frequencyControl = frequencyControlHolder[0];

            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessGetDiskInfoForExceptionReportOpen ExceptionContextDiskInfo, enabled = pr") + enabled + CommonUtils.decodeText("frequencyControl = , ") + frequencyControl);
            BizInfo2.setDiskInfoEnabled(enabled);
            BizInfo2.setDiskInfoFrequency(frequencyControl);
        } catch (Exception e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processGetDiskInfoForExceptionReportOpen failed,exception = ab") + e, e);
        }
    }

    /**
     * Default true: the switch stays on unless the cached experiment has the parameter with a
     * false value. A thrown exception skips the BizInfo2 call altogether.
     */
    private void processDatabaseFunctionTransformation() {
        final String SCHEME_DATABASE_FUNCTION_TRANSFORMATION_KEY = CommonUtils.decodeText("tabase_function_aosda");
        final String SCHEME_DATABASE_FUNCTION_TRANSFORMATION_OPEN_KEY = CommonUtils.decodeText("en_flowop");
        final String SCHEME_DATABASE_FUNCTION_TRANSFORMATION_OPENED_KEY = CommonUtils.decodeText("enop");

        try {
            boolean enable = getBooleanValueOrDefault(
                    SCHEME_DATABASE_FUNCTION_TRANSFORMATION_KEY,
                    SCHEME_DATABASE_FUNCTION_TRANSFORMATION_OPEN_KEY,
                    SCHEME_DATABASE_FUNCTION_TRANSFORMATION_OPENED_KEY,
                    true);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessDatabaseFunctionTransformationOpen SCHEME_DATABON_TRANSFORMATION_OPEN = pr") + enable);
            BizInfo2.setDatabaseFunctionEnabled(enable);
        } catch (Exception e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processDatabaseFunctionTransformationOpen failed,exception = ab") + e, e);
        }
    }

    /**
     * Same default-true rule as processDatabaseFunctionTransformation, applied to the
     * parameterised-message switch in BizInfo2.
     */
    private void processDatabaseMessageParameterized() {
        final String SCHEME_DATABASE_MESSAGE_PARAMETERIZED_ENABLE_KEY = CommonUtils.decodeText("tabase_message_parameterized_aosda");
        final String SCHEME_DATABASE_MESSAGE_PARAMETERIZED_OPEN_KEY = CommonUtils.decodeText("en_flowop");
        final String SCHEME_DATABASE_MESSAGE_PARAMETERIZED_OPENED_KEY = CommonUtils.decodeText("enop");

        try {
            boolean enable = getBooleanValueOrDefault(
                    SCHEME_DATABASE_MESSAGE_PARAMETERIZED_ENABLE_KEY,
                    SCHEME_DATABASE_MESSAGE_PARAMETERIZED_OPEN_KEY,
                    SCHEME_DATABASE_MESSAGE_PARAMETERIZED_OPENED_KEY,
                    true);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessDatabaseMessageParameterizedEnable SCHEME_DATABASE_MESSAGE_PARAMETERIZED_OPEN_KEY = pr") + enable);
            BizInfo2.setDatabaseMessageParameterizedEnabled(enable);
        } catch (Exception e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processDatabaseMessageParameterizedEnable failed,exception = ab") + e, e);
        }
    }

    /**
     * Same default-true rule, applied to BizInfo2.setDatabaseTransformStringError.
     */
    private void processDatabaseTransformStringError() {
        final String SCHEME_DATABASE_TRANSFORM_STRING_ERROR_ENABLE_KEY = CommonUtils.decodeText("ception_database_transform_string_error_20231225ex");
        final String SCHEME_DATABASE_TRANSFORM_STRING_ERROR_20231225_ENABLED_KEY = CommonUtils.decodeText("ception_database_transform_string_error_20231225_enabledex");
        final String SCHEME_DATABASE_TRANSFORM_STRING_ERROR_20231225_ENABLED_OPENED_KEY = CommonUtils.decodeText("ableden");

        try {
            boolean enable = getBooleanValueOrDefault(
                    SCHEME_DATABASE_TRANSFORM_STRING_ERROR_ENABLE_KEY,
                    SCHEME_DATABASE_TRANSFORM_STRING_ERROR_20231225_ENABLED_KEY,
                    SCHEME_DATABASE_TRANSFORM_STRING_ERROR_20231225_ENABLED_OPENED_KEY,
                    true);
            Logger.logDebug(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("ocessDatabaseMessageParameterizedEnable SCHEME_DATABASE_MESSAGE_PARAMETERIZED_OPEN_KEY = pr") + enable);
            BizInfo2.setDatabaseTransformStringError(enable);
        } catch (Exception e) {
            Logger.logWarning2(CommonUtils.decodeText("TestManagerAB"), CommonUtils.decodeText("TestProcess processDatabaseMessageParameterizedEnable failed,exception = ab") + e, e);
        }
    }

    /**
     * Returns the whole experiment entry for an experiment and scheme pair, which the fold-based
     * process methods iterate through getParams. It catches nothing, so its callers wrap it in
     * their own try blocks.
     */
    public ExperimentInfo getScheme(String experimentKey, String schemeKey) {
        return store.getExperiment(experimentKey, schemeKey);
    }

    /**
     * Single-parameter lookup used by every typed getter. null means the cache has no matching
     * parameter, and that presence alone is what the scheme-selection methods test.
     */
    public ExperimentParam getExperiment(String experimentKey, String schemeKey, String paramKey) {
        return store.getVariant(experimentKey, schemeKey, paramKey);
    }

    // Copies one reachability parameter into the config; returning TRUE keeps the iteration going.
    private static Boolean applyReachabilityParam(ReachabilityConfig reachabilityConfig, ExperimentParam variant) {
        final String REALTIME_REACHABILITY_DETECTION_PARAM_ENABLED_KEY = CommonUtils.decodeText("enop");
        final String REALTIME_REACHABILITY_DETECTION_PARAM_HOST_KEY = CommonUtils.decodeText("ng_addresspi");
        final String REALTIME_REACHABILITY_DETECTION_PARAM_IP_HOST_KEY = CommonUtils.decodeText("lentte");
        final String REALTIME_REACHABILITY_DETECTION_PARAM_TIME_OUT_KEY = CommonUtils.decodeText("to_check_minau");
        final String REALTIME_REACHABILITY_DETECTION_PARAM_IP_TIME_OUT_KEY = CommonUtils.decodeText("ng_timeoutpi");
        final String REALTIME_REACHABILITY_DETECTION_PARAM_AUTO_CHECK_MIN_KEY = CommonUtils.decodeText("lent_timeoutte");

        // Keys are matched exactly, one branch per parameter. A parameter that matches none is
        // skipped. setOpen receives true only for an explicit TRUE, so a null boolean value turns
        // it off.
        if (REALTIME_REACHABILITY_DETECTION_PARAM_ENABLED_KEY.equals(variant.getKey())) {
            reachabilityConfig.setOpen(Boolean.TRUE.equals(variant.getBooleanValue()));
        } else if (REALTIME_REACHABILITY_DETECTION_PARAM_HOST_KEY.equals(variant.getKey())) {
            reachabilityConfig.setPingHost(variant.getValue());
        } else if (REALTIME_REACHABILITY_DETECTION_PARAM_IP_HOST_KEY.equals(variant.getKey())) {
            reachabilityConfig.setTelnetAddress(variant.getValue());
        } else if (REALTIME_REACHABILITY_DETECTION_PARAM_TIME_OUT_KEY.equals(variant.getKey())) {
            reachabilityConfig.setPingTimeOut(variant.getIntValue());
        } else if (REALTIME_REACHABILITY_DETECTION_PARAM_IP_TIME_OUT_KEY.equals(variant.getKey())) {
            reachabilityConfig.setTelnetTimeOut(variant.getIntValue());
        } else if (REALTIME_REACHABILITY_DETECTION_PARAM_AUTO_CHECK_MIN_KEY.equals(variant.getKey())) {
            reachabilityConfig.setAutoCheckMin(variant.getIntValue());
        }

        return Boolean.TRUE;
    }

    // Reads the enabled flag and the frequency control from one parameter; returning TRUE keeps the iteration going.
    private static Boolean applyDiskInfoParam(boolean[] enabled, long[] frequencyControl, ExperimentParam variant) {
        final String PERFORMANCE_DISK_INFO_PARAM_ENABLED_KEY = CommonUtils.decodeText("ableden");
        final String PERFORMANCE_DISK_INFO_PARAM_FREQUENCY_CONTROL_KEY = CommonUtils.decodeText("equency_controlfr");

        // Unknown keys fall through without touching either holder, and the method still returns
        // TRUE so the fold moves on.
        if (PERFORMANCE_DISK_INFO_PARAM_ENABLED_KEY.equals(variant.getKey())) {
            enabled[0] = variant.getBooleanValue();
        } else if (PERFORMANCE_DISK_INFO_PARAM_FREQUENCY_CONTROL_KEY.equals(variant.getKey())) {
            // A null long value keeps the holder's current content: 0 at first, or a value written
            // earlier in the same fold.
            frequencyControl[0] = variant.getLongValue() != null ? variant.getLongValue() : frequencyControl[0];
        }
        return Boolean.TRUE;
    }

    // Reads the enabled flag and the interval from one parameter; returning TRUE keeps the iteration going.
    private static Boolean applyHeartBeatTermParam(boolean[] enabled, long[] interval, ExperimentParam variant) {
        final String SCHEME_HEART_BEAT_TERM_PARAM_OPEN_KEY = CommonUtils.decodeText("ableden");
        final String SCHEME_HEART_BEAT_TERM_PARAM_INTERVAL_KEY = CommonUtils.decodeText("tervalin");

        if (SCHEME_HEART_BEAT_TERM_PARAM_OPEN_KEY.equals(variant.getKey())) {
            // Two keys are recognised. The interval is written through the same null-keeping rule
            // as the disk-info frequency.
            enabled[0] = variant.getBooleanValue();
        } else if (SCHEME_HEART_BEAT_TERM_PARAM_INTERVAL_KEY.equals(variant.getKey())) {
            // A null interval keeps 0, which processHeartBeatTerm then stores through
            // setStoredTime.
            interval[0] = variant.getLongValue() != null ? variant.getLongValue() : interval[0];
        }
        return Boolean.TRUE;
    }

    // Reads one long-down-time parameter into the holders; returning TRUE keeps the iteration going.
    private static Boolean applyLongDownTimeParam(boolean[] enabled, long[] dtUpLimit, long[] keepOnFgUpDownLimit, ExperimentParam variant) {
        // Three keys are recognised: one boolean and two longs. Unmatched parameters are skipped.
        if (CommonUtils.decodeText("ableden").equals(variant.getKey())) { // 是否开启
            enabled[0] = variant.getBooleanValue();
        } else if (CommonUtils.decodeText("_up_limitdt").equals(variant.getKey())) {
            // Each long holder is overwritten only by a non-null value, so a null keeps 0 or the
            // last value seen.
            dtUpLimit[0] = variant.getLongValue() != null ? variant.getLongValue() : dtUpLimit[0];
        } else if (CommonUtils.decodeText("ep_on_fg_up_down_limitke").equals(variant.getKey())) {
            keepOnFgUpDownLimit[0] = variant.getLongValue() != null ? variant.getLongValue() : keepOnFgUpDownLimit[0];
        }
        return Boolean.TRUE;
    }
}
