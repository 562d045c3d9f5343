package com.jalsazo.lib.cloudconfig.core;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;

import app.remote.ConfigSaveTask;
import app.remote.ConfigStartNotifier;
import app.remote.ConfigUpdateNotifier;
import app.remote.RemoteConfig2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import config.AppConfig;
import config.ConfigCallback;
import config.ConfigListener;
import config.Refreshable;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The cloud config: sections ("group") of named JSON objects ("key"), fetched from the config
 * server named by the {@link AppConfig} given to {@link #init}, kept in {@link #configCache} and
 * read through {@link #getConfig}. Every reader checks {@link #appInfo} first ("please call init
 * method first").
 */
public final class ConfigManager {
    public static final Gson gson = new Gson();
    public static final Object lock = new Object();

    /** The settings given to init; null until then. */
    public static volatile AppConfig appInfo;

    /** group -> key -> the JSON object that a RemoteConfig2 reads. */
    public static final HashMap<String, Map<String, JsonElement>> configCache = new HashMap<>();
    /** The RemoteConfig2 made for each group and key since the cache last changed. */
    public static final HashMap<String, RemoteConfig2> valueCache = new HashMap<>();
    /** group -> the newest update time ("utime") among its keys, sent back on each fetch. */
    public static final HashMap<String, Long> sectionVersions = new HashMap<>();

    public static volatile boolean initialized;
    /** Opened once the stored config has been restored. */
    public static final ConditionVariable initLatch = new ConditionVariable();
    /** The signature (app version) that the stored config was fetched with. */
    public static volatile String lastSignature = "";

    /** Refreshed after each applied update (ConfigSaveTask). */
    public static final Lazy<ArrayList<Refreshable>> changedKeys = LazyKt.lazy(ArrayList::new);
    /** group + key -> the callbacks told when that config changes. */
    public static final Lazy<HashMap<String, ArrayList<ConfigCallback>>> updateCallbacks = LazyKt.lazy(HashMap::new);

    private static final CopyOnWriteArrayList<ConfigListener> successListeners = new CopyOnWriteArrayList<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final OkHttpClient httpClient = new OkHttpClient();

    /** Other processes reload the stored config when the main process signals an update. */
    public static final ContentObserver changeObserver = new ContentObserver(mainHandler) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            fetchConfig();
        }
    };

    private ConfigManager() {
    }

    public static List<ConfigListener> getSuccessListeners() {
        return successListeners;
    }

    /** The values of one group and key; every lookup in it falls back to its default when absent. */
    public static RemoteConfig2 getConfig(String group, String key) {
        String cacheKey = group + "\u0000" + key;
        synchronized (lock) {
            RemoteConfig2 config = valueCache.get(cacheKey);
            if (config == null) {
                Map<String, JsonElement> section = configCache.get(group);
                config = new RemoteConfig2(group, key, section != null ? section.get(key) : null);
                valueCache.put(cacheKey, config);
            }
            return config;
        }
    }

    /** Reads {group: {key: value}} JSON; null when the text is no such object. */
    public static Map<String, Map<String, JsonElement>> parseConfig(String json) {
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            HashMap<String, Map<String, JsonElement>> result = new HashMap<>();
            for (Map.Entry<String, JsonElement> group : root.getAsJsonObject().entrySet()) {
                if (!group.getValue().isJsonObject()) {
                    continue;
                }
                HashMap<String, JsonElement> section = new HashMap<>();
                for (Map.Entry<String, JsonElement> entry : group.getValue().getAsJsonObject().entrySet()) {
                    section.put(entry.getKey(), entry.getValue());
                }
                result.put(group.getKey(), section);
            }
            return result;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Recomputes each group's newest "utime" from the cache; the caller holds the lock. */
    public static void updateMaxVersion() {
        sectionVersions.clear();
        for (Map.Entry<String, Map<String, JsonElement>> group : configCache.entrySet()) {
            long max = 0L;
            for (JsonElement value : group.getValue().values()) {
                if (value != null && value.isJsonObject()) {
                    JsonElement utime = value.getAsJsonObject().get("utime");
                    if (utime != null && utime.isJsonPrimitive()) {
                        try {
                            max = Math.max(max, utime.getAsLong());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
            sectionVersions.put(group.getKey(), max);
        }
    }

    /**
     * Merges the groups of the given config JSON into the cache (a group that arrives replaces the
     * one held), then tells the callbacks of each changed key and the refreshables.
     */
    public static void applyConfig(String json) {
        Map<String, Map<String, JsonElement>> update = parseConfig(json);
        if (update == null || update.isEmpty()) {
            return;
        }
        ArrayList<ConfigCallback> toNotify = new ArrayList<>();
        synchronized (lock) {
            for (Map.Entry<String, Map<String, JsonElement>> group : update.entrySet()) {
                Map<String, JsonElement> old = configCache.get(group.getKey());
                for (Map.Entry<String, JsonElement> entry : group.getValue().entrySet()) {
                    JsonElement before = old != null ? old.get(entry.getKey()) : null;
                    if (!Objects.equals(before, entry.getValue())) {
                        ArrayList<ConfigCallback> callbacks =
                                updateCallbacks.getValue().get(group.getKey().concat(entry.getKey()));
                        if (callbacks != null) {
                            toNotify.addAll(callbacks);
                        }
                    }
                }
                configCache.put(group.getKey(), group.getValue());
            }
            valueCache.clear();
            updateMaxVersion();
        }
        for (ConfigCallback callback : toNotify) {
            callback.onUpdate();
        }
        mainHandler.post(ConfigSaveTask.INSTANCE);
    }

    /**
     * Asks the config server for the groups changed since the versions held (all of them when the
     * app's signature changed since the last fetch), applies them and tells the listeners.
     */
    public static void fetchConfig() {
        final AppConfig options = appInfo;
        if (options == null) {
            return;
        }
        worker.execute(() -> {
            mainHandler.post(ConfigStartNotifier.INSTANCE);
            String signature = options.valueSource.get();
            JsonObject utimes = new JsonObject();
            synchronized (lock) {
                if (signature.equals(lastSignature)) {
                    for (Map.Entry<String, Long> version : sectionVersions.entrySet()) {
                        utimes.addProperty(version.getKey(), version.getValue());
                    }
                }
            }
            HttpUrl base = HttpUrl.parse(options.host);
            if (base == null) {
                base = HttpUrl.parse("http://" + options.host);
            }
            if (base == null) {
                mainHandler.post(new ConfigUpdateNotifier(-1, "bad host " + options.host));
                return;
            }
            HttpUrl url = base.newBuilder()
                    .addPathSegments(options.path.startsWith("/") ? options.path.substring(1) : options.path)
                    .addQueryParameter("section_utimes", utimes.toString())
                    .build();
            try (Response response = httpClient.newCall(new Request.Builder().url(url).get().build()).execute()) {
                ResponseBody body = response.body();
                String text = body != null ? body.string() : "";
                JsonElement root = response.isSuccessful() ? JsonParser.parseString(text) : null;
                JsonObject reply = root != null && root.isJsonObject() ? root.getAsJsonObject() : null;
                JsonElement status = reply != null ? reply.get("status") : null;
                if (status == null || !status.isJsonPrimitive() || status.getAsInt() != 1) {
                    JsonElement msg = reply != null ? reply.get("msg") : null;
                    mainHandler.post(new ConfigUpdateNotifier(response.code(),
                            msg != null && msg.isJsonPrimitive() ? msg.getAsString() : text));
                    return;
                }
                JsonElement data = reply.get("data");
                if (data != null && data.isJsonObject()) {
                    applyConfig(data.toString());
                }
                lastSignature = signature;
                mainHandler.post(() -> {
                    for (ConfigListener listener : successListeners) {
                        listener.onSuccess();
                    }
                });
            } catch (Exception e) {
                mainHandler.post(new ConfigUpdateNotifier(-1, String.valueOf(e.getMessage())));
            }
        });
    }
}
