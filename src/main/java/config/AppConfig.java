/*
 * Holds validated settings built from a mutable Builder. The AppConfig constructor uses
 * Checks.failIf to require a non-empty host and path and a positive fetch interval before it sets
 * any field. It takes the application context from the builder's Application, and falls back to a
 * SignatureProvider as the value source when none is given.
 */
package config;

import android.content.Context;

import app.remote.SignatureProvider;

import strings.StringDecoder;

import util.Checks;

import android.app.Application;

/**
 * 基础配置类
 */
public final class AppConfig {
    public static final class Builder {
        public final Context application;
        public String host;
        public String path;
        public long fetchIntervalSeconds;
        public StringSupplier valueSource;

        public Builder(Application app) {
            this.application = app;
            // Default interval is 30 * 60 = 1800 seconds, so a builder left unchanged passes the
            // positive-interval check.
            this.fetchIntervalSeconds = 30L * 60L;
        }
    }

    public final Context context;
    public final String host;
    public final String path;
    public final long fetchIntervalSeconds;
    public final StringSupplier valueSource;
    public final int schemaVersion = 0x01;
    /** The retry count that the config's failure reports carry. */
    public int retryCount;

    /**
     * 构造函数
     *
     * @param builder 我们使用 {@link Builder} 来创建一个实例
     */
    public AppConfig(Builder builder) {
        Checks.failIf(builder.host == null || builder.host.length() == 0,
                StringDecoder.decode("rverHost can't empty!se"));
        Checks.failIf(builder.path == null || builder.path.length() == 0,
                StringDecoder.decode("rverPath can't empty!se"));
        Checks.failIf(builder.fetchIntervalSeconds <= 0L,
                StringDecoder.decode("nfigSetting fetchIntervalInSeconds need > 0Co"));

        // Keeps the application context obtained from the Application, not the Application object
        // held by the builder.
        this.context = builder.application.getApplicationContext();
        this.host = builder.host;
        this.path = builder.path;
        this.fetchIntervalSeconds = builder.fetchIntervalSeconds;

        // 未指定时使用默认的 SignatureProvider
        this.valueSource = (builder.valueSource == null) ? new SignatureProvider(context) : builder.valueSource;
    }
}
