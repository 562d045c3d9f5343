/*
 * Reads download settings from one remote config group, whose group and name are built from two
 * decoded strings, and keeps each value in a static field so ConfigManager is asked only on first
 * use or after a reset. The static initializer registers a ConfigCallback in
 * ConfigManager.updateCallbacks under the joined group and name. Its onUpdate puts the span size,
 * retry time, retry count, align length, host count and host list back to their unloaded markers,
 * so the next getter call re-reads the config. Getters that go through ConfigManager.getConfig
 * first pass ConfigManager.appInfo to InitCheck.requireNotNull, so that app info must be set
 * before they run.
 */
package app.config3;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;
import config.AppConfig;
import com.jalsazo.lib.downloader.model.ConfigModel$getRangeAlignHosts$1;

import checks.InitCheck;

import config.ConfigCallback;
import config.ConfigValue;

import app.remote.RemoteConfig2;

import strutil.StringDecoder;

import text.StringUtils;

import kotlin.collections.EmptyList;
import message.ListJoiner;

import unnamed.ConfigHelper;

import app.util.ActivityHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DownloadConfig {

    public static final DownloadConfig instance = new DownloadConfig();

    public static int logLevel = 2;
    public static boolean enabled;

    /**
     * A value of -1 in these cached fields means not loaded yet; each getter loads its field when
     * it sees -1.
     */
    public static int cachedThreadCount = -1;
    public static int samplePercent = -1;
    public static int cachedTimeout;

    public static long cachedSpanMaxSize = -1;
    public static long cachedMaxRetryTime = -1;
    public static long cachedRetryCount = -1;
    public static boolean enabled2 = true;

    public static long cachedRangeAlignLength = -1;
    /**
     * Stays null until isRangeAlignHost loads it, and onUpdate sets it back to null.
     */
    public static List<String> rangeAlignHosts;
    public static int cachedHostCount = -1;

    public static boolean initialized;

    static {
        StringDecoder.decode("");
        String group = StringDecoder.decode("seba");
        String name = StringDecoder.decode("wnload_sdkdo");
        // Clears the cached values but not cachedTimeout, which is set to -1 only once, at class
        // load.
        ConfigCallback callback = new ConfigCallback() {
            @Override
            public void onUpdate() {
                cachedSpanMaxSize = -1;
                cachedMaxRetryTime = -1;
                cachedRetryCount = -1;
                rangeAlignHosts = null;
                cachedRangeAlignLength = -1;
                cachedHostCount = -1;
            }
        };

        // Register the callback that clears the cached values on config updates
        Map callbacks = (HashMap) ConfigManager.updateCallbacks.getValue();
        // The callback map is keyed by group followed by name, and the list for a key is created
        // on first registration.
        String key = group.concat(name);
        Object registered = callbacks.get(key);
        if (registered == null) {
            registered = new ArrayList<>();
            callbacks.put(key, registered);
        }
        ArrayList list = (ArrayList) registered;
        // Adds the callback only if that same object is not already in the list.
        if (!list.contains(callback)) {
            list.add(callback);
        }

        cachedSpanMaxSize = -1;
        cachedMaxRetryTime = -1;
        cachedRetryCount = -1;
        cachedRangeAlignLength = -1;
        cachedHostCount = -1;
        cachedTimeout = -1;
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static long getRangeAlignLength() {
        // Because -1 is the unloaded marker, a config value that is itself -1 would be fetched
        // again on every call.
        if (cachedRangeAlignLength == -1) {
            String group = StringDecoder.decode("seba");
            String name = StringDecoder.decode("wnload_sdkdo");
            AppConfig client = ConfigManager.appInfo;
            InitCheck.requireNotNull("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), client);
            // When the key is absent, getLong is given 10485760, which is 10 × 1024 × 1024 bytes.
            long temp = ConfigManager.getConfig(group, name).getLong(StringDecoder.decode("nge_align_lengthra"), 10485760L);
            cachedRangeAlignLength = temp;
            ActivityHelper.log(StringDecoder.decode("nfig get range_align_length = co") + cachedRangeAlignLength);
        }
        return DownloadConfig.cachedRangeAlignLength;
    }

    public static boolean isRangeAlignHost(String url){
        if (rangeAlignHosts == null) {
            String group = StringDecoder.decode("seba");
            String name = StringDecoder.decode("wnload_sdkdo");
            // The config object comes from ConfigHelper.logAndCreateConfig here, not from
            // ConfigManager.getConfig as in the other getters.
            RemoteConfig2 config = ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, group, name);
            String hostsKey = StringDecoder.decode("nge_align_hostsra");
            Type type = new ConfigModel$getRangeAlignHosts$1().getType();
            // Falls back to an empty list when the key is missing or its value does not convert to
            // the list type.
            Object temp = EmptyList.INSTANCE;
            ConfigValue value = config.findValue(hostsKey);
            if (value != null) {
                Object host = value.getAsType(type);
                if (host != null) temp = host;
            }
            rangeAlignHosts = (List<String>) temp;
            ActivityHelper.log(StringDecoder.decode("nfig get range_align_hosts = co") + ListJoiner.joinToString((Iterable) rangeAlignHosts, null, null, null, null, 63));
        }
        // Returns true for the first configured host that StringUtils.contains finds in url; an
        // empty list always gives false.
        for (String host : rangeAlignHosts) {
            if (StringUtils.contains(url, host, false)) {
                return true;
            }
        }
        return false;
    }

    public static long getCacheSpanMaxSize() {
        if (cachedSpanMaxSize == -1) {
            String group = StringDecoder.decode("seba");
            String name = StringDecoder.decode("wnload_sdkdo");
            AppConfig client = ConfigManager.appInfo;
            InitCheck.requireNotNull("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), client);
            // Defaults to 1048576, which is 1024 × 1024 bytes.
            long temp = ConfigManager.getConfig(group, name).getLong(StringDecoder.decode("che_span_max_sizeca"), 1048576L);
            cachedSpanMaxSize = temp;
            ActivityHelper.log(StringDecoder.decode("nfig get cache_span_max_size = co") + cachedSpanMaxSize);
        }
        return cachedSpanMaxSize;
    }

    public static long getMaxRetryTimeMillis() {
        if (cachedMaxRetryTime == -1) {
            String group = StringDecoder.decode("seba");
            String name = StringDecoder.decode("wnload_sdkdo");
            AppConfig client = ConfigManager.appInfo;
            InitCheck.requireNotNull("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), client);
            // Defaults to 16_000 ms, which is 16 seconds.
            long temp = ConfigManager.getConfig(group, name).getLong(StringDecoder.decode("x_retry_time_millisma"), 16_000L);
            cachedMaxRetryTime = temp;
            ActivityHelper.log(StringDecoder.decode("nfig get max_retry_time_millis = co") +  cachedMaxRetryTime);
        }
        return cachedMaxRetryTime;
    }
}
