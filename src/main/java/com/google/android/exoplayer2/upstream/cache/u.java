package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * The default cache key, which R8 moved out of {@link CacheKeyFactory#DEFAULT}: the spec's own key
 * when it has one, else its uri.
 */
public final class u {
    private u() {
    }

    public static String g(DataSpec spec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(spec);
    }
}
