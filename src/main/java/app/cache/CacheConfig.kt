package app.cache

import java.io.File

/**
 * 캐시 구성
 */
data class CacheConfig(
    val cacheDir: File?,
    val maxCacheSize: Long,
    val taskMaxCacheSize: Long,
    val databaseDir: File?,
)
