/*
 * Holds one process-wide LRU cache of loaded Lottie compositions, keyed by string and capped at 20
 * entries.
 */
package app.animation3;

import com.airbnb.lottie.LottieComposition;

import androidx.collection.LruCache;

/**
 * Keeps loaded compositions, keyed by string.
 */
public final class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);
}
