/*
 * Holds a fixed set of payment cache and network options, copied field by field from a Builder.
 * Callers set the Builder's non-final public fields, then pass the Builder to the PayConfig
 * constructor. The Builder's final fields keep the values set in its own constructor, so callers
 * cannot change them.
 */
package app.pay.config;

import app.text.StringDecoder;

import kotlin.collections.EmptyList;

public final class PayConfig {
    public final int retryCount;
    public final EmptyList sink;
    public final boolean useMemoryCache;
    public final boolean useDiskCache;
    public final boolean clearOnStart;
    public final boolean enableLogs;
    public final String cacheDir;
    public final String cacheName;
    public final long maxCacheSize;
    public final boolean followRedirects;
    public final int maxEntries;

    /**
     * Every field is copied once at construction; later changes to the Builder do not reach an
     * existing PayConfig.
     */
    public PayConfig(Builder builder) {
        this.retryCount = builder.retryCount;
        this.sink = builder.sink;
        this.useMemoryCache = builder.useMemoryCache;
        this.useDiskCache = builder.useDiskCache;
        this.clearOnStart = builder.clearOnStart;
        this.enableLogs = builder.enableLogs;
        this.cacheDir = builder.cacheDir;
        this.cacheName = builder.cacheName;
        this.maxCacheSize = builder.maxCacheSize;
        this.followRedirects = builder.followRedirects;
        String header = builder.handleHeader;
        this.maxEntries = builder.maxEntries;
    }

    public static final class Builder {
        /**
         * Defaults are one retry and following redirects; the memory and disk cache flags start
         * false, as Java field defaults.
         */
        public int retryCount = 1;
        public final EmptyList sink;
        public boolean useMemoryCache;
        public boolean useDiskCache;
        public final boolean clearOnStart;
        public final boolean enableLogs;
        public boolean followRedirects = true;
        public String cacheDir = StringDecoder.decode("");
        public String cacheName = StringDecoder.decode("");
        public final long maxCacheSize;
        public final String handleHeader;
        public final int maxEntries;

        public Builder() {
            // 10485760 is 10 × 1024 × 1024.
            this.maxCacheSize = 10485760L;
            this.sink = EmptyList.INSTANCE;
            this.handleHeader = StringDecoder.decode("");
            this.clearOnStart = true;
            this.enableLogs = true;
            this.maxEntries = 10;
        }

    }
}
