/*
 * Mutable settings holder with public fields, read elsewhere through DeviceInfo2.requireConfig().
 * HttpConfig.buildClient reads several of these fields to choose its interceptors, DNS and TLS
 * setup, and ConfigRefreshLoop falls back to defaultConfig when no config is stored.
 */
package app.config5;

import app.events.EventSink;
import app.handler.ReportConfig;
import app.keys.Codec;

import java.util.List;

import okhttp3.Interceptor;

public final class AppConfig {

    public boolean enableLogging;

    public boolean enableFallback;

    public String defaultConfig;

    public ReportConfig httpConfig;

    public ConfigSource tokenProvider;

    public String host;
    public int port;
    public String serverName;
    public long timestamp;

    public String appVersion;
    public String appKey;
    public String channel;

    public Codec logger;

    public EventSink eventSink;

    /**
     * A non-null cache makes HttpConfig.buildClient install OptimizedDns; its contents are not
     * read there.
     */
    public DomainCache cache;

    public List<? extends Interceptor> interceptors;

    public int connectTimeout;
    public int requestTimeout;

    public List<String> hostWhitelist;
    public List<String> excludedHosts;

    public int level;

    public boolean useHttps;

    public boolean enableInterceptorLog;

    public int maxConnections;
    public int retryCount;
    public int reportIntervalSeconds;
}
