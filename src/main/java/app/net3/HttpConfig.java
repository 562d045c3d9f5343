/*
 * Builds an OkHttpClient from its own flags and timeouts plus the shared AppConfig from
 * DeviceInfo2.requireConfig(). Callers set the fields and call addInterceptor before buildClient.
 * buildClient adds interceptors in a fixed order, BuildState first and HeaderInterceptor last,
 * with the optional ones gated by the enable flags and the config. It then picks the tracing, DNS,
 * cache and TLS setup and applies the four timeouts.
 */
package app.net3;

import app.config5.AppConfig;
import app.config5.DomainCache;
import app.config6.SslUtil;
import app.device4.DeviceInfo2;
import app.interceptor.AnchorListFragment;
import app.interceptor.AuditScene;
import app.interceptor.AlraRoInterceptor;
import app.interceptor.BuildState;
import app.interceptor.ContextProvider;
import app.interceptor.ExtraInterceptor;
import app.interceptor.HeaderInterceptor;
import app.interceptor.ResponseDecryptInterceptor;
import app.keys.Codec;
import app.net9.HttpLogInterceptor;
import app.dns2.OptimizedDns;
import app.dns2.SystemDns;
import app.net.trace.CallListenerFactory;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * HTTP 配置
 */
public final class HttpConfig {

    public boolean enableDefaultInterceptor = true;
    public boolean enableAuditInterceptor = true;
    public boolean enableExtraInterceptor = true;
    public boolean enableContextInterceptor = true;
    public boolean enableConfigInterceptor = true;
    /**
     * Interceptors added through addInterceptor; they go right after BuildState in the chain.
     */
    public final ArrayList<Interceptor> interceptors = new ArrayList<>();
    public boolean debug;
    public boolean skipCache;

    /**
     * Each timeout defaults to 60 seconds and is applied in seconds at the end of buildClient.
     */
    public long readTimeoutSeconds = 60L;
    public long writeTimeoutSeconds = 60L;
    public long callTimeoutSeconds = 60L;
    public long connectTimeoutSeconds = 60L;

    public HttpConfig() {
        Compression defaultCompression = Compression.GZIP;
    }

    public void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so BuildState sees
        // each request first and HeaderInterceptor, added last, runs closest to the network.
        builder.addInterceptor(new BuildState());
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        DeviceInfo2 deviceInfo2 = DeviceInfo2.INSTANCE;
        List<? extends Interceptor> interceptorList = DeviceInfo2.requireConfig().interceptors;
        // A null list in the config adds nothing.
        Iterator<? extends Interceptor> it = interceptorList != null ? interceptorList.iterator() : null;
        while (it != null && it.hasNext()) {
            Interceptor interceptor = it.next();
            builder.addInterceptor(interceptor);
        }
        DeviceInfo2 deviceInfo22 = DeviceInfo2.INSTANCE;
        // Logging is on if either this instance's debug flag or AppConfig.enableLogging is set;
        // debug is also passed to the interceptor.
        if (debug || DeviceInfo2.requireConfig().enableLogging) {
            builder.addInterceptor(new HttpLogInterceptor(debug));
        }
        // httpConfig is dereferenced without a null check, so AppConfig must have it set before
        // buildClient runs.
        if (DeviceInfo2.requireConfig().httpConfig.getEnabled()) {
            builder.eventListenerFactory(new CallListenerFactory());
        }
        if (enableAuditInterceptor) {
            builder.addInterceptor(new AuditScene());
        }
        if (enableExtraInterceptor) {
            builder.addInterceptor(new ExtraInterceptor());
        }
        if (enableContextInterceptor) {
            builder.addInterceptor(new ContextProvider());
        }
        if (enableConfigInterceptor) {
            Codec codec = DeviceInfo2.requireConfig().logger;
            builder.addInterceptor(new ResponseDecryptInterceptor(codec));
        }
        if (enableDefaultInterceptor) {
            builder.addInterceptor(new AnchorListFragment());
        }
        AppConfig config = DeviceInfo2.requireConfig();
        DomainCache domainCache = config.cache;
        // Only the presence of a DomainCache matters here; its domains are not passed to the DNS.
        if (domainCache != null) {
            builder.dns(new OptimizedDns(new SystemDns()));
        }

        if (DeviceInfo2.requireConfig().enableInterceptorLog) {
            builder.addInterceptor(new AlraRoInterceptor());
        }
        builder.addInterceptor(new HeaderInterceptor());
        // A client that skips the cache keeps no HTTP response cache.
        if (skipCache) {
            builder.cache(null);
        }

        AppConfig config2 = DeviceInfo2.requireConfig();
        // When useHttps is false, a socket factory from SslUtil is installed together with the
        // same manager for OkHttp to validate against; if creation returns null or throws, OkHttp
        // keeps its default TLS setup.
        if (!config2.useHttps) {
            try {
                SslUtil.TrustAllManager trustAllManager = new SslUtil.TrustAllManager();
                SSLSocketFactory ssf = SslUtil.createSslSocketFactory(trustAllManager);
                if (ssf != null) {
                    builder.sslSocketFactory(ssf, trustAllManager);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // callTimeout bounds the whole call, while the other three bound the single connect, read
        // and write steps.
        builder.connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
                .callTimeout(callTimeoutSeconds, TimeUnit.SECONDS);
        return builder.build();
    }
}
