/*
 * Keeps one CacheSpanManager per key in a shared map, creating each on demand from the static
 * config and database. Removing a cache deletes its files and its stored rows. getCache and
 * removeWhenReady throw IllegalStateException while config is null, then block on ready. Each
 * cache gets evictionListener, which keeps a global size total and drops whole caches once that
 * total passes the configured maximum.
 */
package app.cache;

import app.files.SystemUtils;

import app.context.ServiceLocator;

import android.os.ConditionVariable;

import com.jalsazo.lib.downloader.db.DownloadDatabase;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CacheManager {
    public static DownloadDatabase database;
    public static CacheConfig config;
    public static final HashMap<String, CacheSpanManager> caches = new HashMap<>();
    /**
     * Starts open, so block returns at once unless something has closed it. LoadCacheIndexSuspend
     * opens it after rebuilding the index.
     */
    public static final ConditionVariable ready = new ConditionVariable(true);

    // Tracks the size of all caches and drops the least recently used ones once the limit is exceeded.
    public static final EntryListener evictionListener = new EntryListener() {
        // Summed length of type-1 spans that have a file, across all caches. The synchronized
        // callbacks guard it.
        public long totalSize;

        @Override
        public final synchronized void onAdded(DownloadSpan entry) {
            // The total is updated before the limit check. Example: with limit 100 and total 90, a
            // 20-byte span makes 110. Caches are then removed in ascending newest-span order, each
            // subtracting its evictor total, until the total is below 100 or no cache remains.
            if (entry.getType() == 1 && entry.getFile() != null && (this.totalSize += entry.getLength()) > CacheManager.config.getMaxCacheSize()) {
                HashMap<String, CacheSpanManager> map = CacheManager.caches;
                List list;
                synchronized (map) {
                    // sortedWith copies the map's values under the map lock, so removeCache
                    // changing the map during the loop does not disturb the iteration.
                    list = CollectionsKt.sortedWith(map.values(), ByLastAccessComparator.INSTANCE);
                }
                Iterator iterator = list.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    CacheSpanManager cache = (CacheSpanManager) iterator.next();
                    this.totalSize -= cache.evictor.totalSize;
                    CacheManager.removeCache(cache.key);
                } while (this.totalSize >= CacheManager.config.getMaxCacheSize());
            }
        }

        @Override
        public final synchronized void onRemoved(DownloadSpan entry) {
            if (entry.getType() == 1 && entry.getFile() != null) {
                totalSize -= entry.getLength();
            }
        }
    };

    public static void removeWhenReady(String key) {
        if (config == null) {
            String head = "ease config CacheManager first!!!Pl".substring(0, 33);
            String message = "ease config CacheManager first!!!Pl".substring(33, 35).concat(head);
            throw new IllegalStateException(message);
        }
        ready.block();
        removeCache(key);
    }

    /**
     * Holds the map lock throughout. An unknown key does nothing; otherwise the filtered files are
     * deleted, and database errors are printed and swallowed.
     */
    public static void removeCache(String key) {
        HashMap<String, CacheSpanManager> map = caches;
        synchronized (map) {
            CacheSpanManager cache = map.remove(key);
            if (cache != null) {
                File[] files = cache.cacheDir.listFiles(new CacheFileFilter(cache));
                if (files != null) {
                    for (File file : files) {
                        SystemUtils.deleteFile(ServiceLocator.getContext(), file);
                    }
                }
                try {
                    cache.database.getTaskThreadDao().deleteByKey(cache.key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static CacheSpanManager getCache(String key) {
        if (CacheManager.config == null) {
            String head = "ease config CacheManager first!!!Pl".substring(0, 33);
            String message = "ease config CacheManager first!!!Pl".substring(33, 35).concat(head);
            throw new IllegalStateException(message);
        }
        ready.block();
        HashMap<String, CacheSpanManager> map = caches;
        CacheSpanManager result;
        synchronized (map) {
            CacheSpanManager cache = map.get(key);
            if (cache == null) {
                CacheConfig cacheConfig = CacheManager.config;
                cache = new CacheSpanManager(key, cacheConfig.getCacheDir(), cacheConfig.getTaskMaxCacheSize(), database);
                // Registering this listener is what makes the new cache's spans count toward the
                // global limit.
                cache.addListener(evictionListener);
                map.put(key, cache);
            }
            result = cache;
        }
        return result;
    }
}
