/*
 * Keeps one process-wide singleton that holds a separate LRU cache for each class name. put2 files
 * a value under its runtime class, while get2 and evictAll2 use the class they are given, so a
 * lookup by a supertype or interface does not find values stored under a subclass. Every access to
 * the map and its caches is made while holding a single lock.
 */
package com.netease.nimlib.util;

import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

public class ObjectCache {
    /**
     * This field is static but assigned in the private constructor, which the holder class runs
     * once.
     */
    private static Map<String, LruCache<Object, Object>> cacheMap;

    private final Object lock = new Object();

    private ObjectCache() {
        cacheMap = new HashMap<String, LruCache<Object, Object>>();
    }

    private LruCache<Object, Object> getCache(Class clazz) {
        String fullName = clazz.getName();
        LruCache<Object, Object> cache = cacheMap.get(fullName);
        if (cache == null) {
            // With the default sizeOf, LruCache counts entries, so each class keeps at most 512
            // items and evicts the least recently used one.
            cache = new LruCache<Object, Object>(512);
            cacheMap.put(fullName, cache);
        }
        return cache;
    }

    public void put2(Object key, Object value) {
        if (key == null || value == null) {
            return;
        }
        synchronized (lock) {
            // For example, put2("a", anArrayList) stores the value under java.util.ArrayList, and
            // get2(List.class, "a") then returns null.
            getCache(value.getClass()).put(key, value);
        }
    }

    public <T> T get2(Class<T> clazz, Object key) {
        if (key == null || clazz == null) {
            return null;
        }

        Object obj;
        synchronized (lock) {
            obj = getCache(clazz).get(key);
        }
        return (T) obj;
    }

    public void evictAll2(Class clazz) {
        if (clazz == null) {
            return;
        }
        synchronized (lock) {
            // If the class had no cache yet, an empty one is created and immediately evicted.
            getCache(clazz).evictAll();
        }
    }

    public static class SingletonHolder {
        public static final ObjectCache instance = new ObjectCache();
    }

    public static ObjectCache getInstance() {
        return SingletonHolder.instance;
    }
}
