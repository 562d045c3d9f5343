package app.player2;

import android.app.Application;
import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

import text.StringUtils;

/**
 * Builds data sources that read through one process-wide SimpleCache before going to the network.
 */
public final class CacheDataSourceFactory implements DataSource.Factory {
   public final Context context;
   public static volatile SimpleCache sharedCache;

   public CacheDataSourceFactory(Application application) {
      this.context = application;
   }

   @Override
   public final DataSource createDataSource() {
      // SimpleCache permits only one instance per folder, so it is created once and kept static;
      // creation is synchronized so that two first calls at once build only one.
      if (sharedCache == null) {
         synchronized (CacheDataSourceFactory.class) {
            if (sharedCache == null) {
               StringBuilder builder = new StringBuilder();
               Context appContext = this.context;
               File externalCacheDir = appContext.getExternalCacheDir();
               String basePath = externalCacheDir != null ? externalCacheDir.getAbsolutePath() : appContext.getCacheDir().getAbsolutePath();

               File cacheDir = new File(StringUtils.joinParts("ideos/v", 5, 7, "ideos/v".substring(0, 5), builder.append(basePath)));
               // 512 MiB least-recently-used cache
               LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(536870912L);
               Context databaseContext = this.context;
               // The standalone database provider keeps the cache index in the app's own database.
               sharedCache = new SimpleCache(cacheDir, evictor, new StandaloneDatabaseProvider(databaseContext));
            }
         }
      }

      SimpleCache cache = sharedCache;
      // Each data source gets its own upstream, as an upstream source serves one reader at a time.
      // Connect and read timeouts are both 60000 ms; the final true allows redirects between HTTP
      // and HTTPS.
      DefaultDataSource upstream = new DefaultDataSource(
         this.context,
         Util.getUserAgent(this.context, this.context.getPackageName()),
         60000,
         60000,
         true
      );
      FileDataSource cacheReadSource = new FileDataSource();
      SimpleCache sinkCache = sharedCache;
      // Cached data is written in fragments of at most 52428800 bytes (50 MiB).
      CacheDataSink cacheSink = new CacheDataSink(sinkCache, 52428800L);
      // Flags value 3 combines blocking on a locked cache with ignoring the cache on error,
      // falling back to upstream.
      DataSource dataSource = new CacheDataSource(cache, upstream, cacheReadSource, cacheSink, 3, null);
      return dataSource;
   }
}
