/*
 * Plays a sound by key through a SoundPoolManager. A key already in the manager's resources is
 * played at once. Otherwise the task picks the first pool with fewer active sounds than
 * maxStreams, or builds a new one, first releasing the least recently used pool when the pool
 * limit is reached. It then loads the sound and registers a per-sample listener that plays it once
 * loading completes. Because each SoundPool holds only one load listener, the file-level map lets
 * that single listener dispatch each completion to the listener for its own sample.
 */
package app.config13

import android.media.SoundPool
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * With weak keys, a pool's listener map can be dropped once nothing else references the pool.
 * Access to the outer map is synchronized, and each inner map is a ConcurrentHashMap written by
 * tasks and read by load callbacks.
 */
private val pendingLoadListeners = WeakHashMap<SoundPool, MutableMap<Int, SoundPool.OnLoadCompleteListener>>()

/**
 * soundLoader receives the chosen pool and must return the sample id it loaded. That id keys both
 * the stored resource and the pending load listener.
 */
class SoundPlayTask(
    val soundKey: String,
    val poolManager: SoundPoolManager,
    val soundLoader: (SoundPool) -> Int,
    val priority: Int,
    val volume: Float
) : Runnable {
    override fun run() {
        val key = soundKey
        val manager = poolManager
        val soundLoadFunc = soundLoader
        val actualPriority = priority
        val actualVolume = volume

        Logger.logDebug(
            StringDecoder.decode("undPoolManagerSo"),
            StringDecoder.decode("aySound key=pl").plus(key)
        )

        // The lastUsedTime set on this path is what the least-recently-used pool choice below
        // reads.
        val existingResource = manager.resources[key]
        if (existingResource != null) {
            // 音效已加载，直接播放
            existingResource.lastUsedTime = System.currentTimeMillis()
            Logger.logDebug(
                StringDecoder.decode("undPoolManagerSo"),
                StringDecoder.decode("aySound The sound effect has been loaded, play directly soundId=pl") +
                    existingResource.soundId + StringDecoder.decode("pool=, ") + existingResource.pool.hashCode()
            )
            SoundPoolManager.playSound(existingResource, actualPriority, actualVolume)
            return
        }

        // 查找可用 SoundPool
        var availablePool: SoundPool? = null
        // Pools are scanned in the key order of manager.pools, and the first one below maxStreams
        // wins. For example, with maxStreams 4, a pool playing 4 sounds is skipped and a pool
        // playing 3 is taken.
        for (pool in manager.pools.keys) {
            // 计算当前池中正在播放的声音数量
            val activeCount = manager.resources.values.count { resource ->
                resource.pool == pool && SoundPoolManager.isPlaying(resource)
            }
            Logger.logWarning(
                StringDecoder.decode("undPoolManagerSo"),
                StringDecoder.decode("undPool pool=So") + pool.hashCode() + StringDecoder.decode("ount= c") + activeCount
            )
            Logger.logDebug(
                StringDecoder.decode("undPoolManagerSo"),
                StringDecoder.decode("ndAvailablePool pool=fi") + pool.hashCode() +
                    StringDecoder.decode("activeCount=, ") + activeCount
            )
            // 仅当小于最大并发数时才可用
            if (activeCount < manager.maxStreams) {
                Logger.logDebug(
                    StringDecoder.decode("undPoolManagerSo"),
                    StringDecoder.decode("ndAvailablePool SoundPool pool=fi") + pool.hashCode()
                )
                availablePool = pool
                break
            }
        }
        // 需要创建新 SoundPool
        if (availablePool == null) {
            Logger.logDebug(
                "So".plus("undPoolManager"),
                "no".plus(" SoundPool\uff0cneed new")
            )
            // A pool's age is the newest lastUsedTime among its resources, and a pool with no
            // resources scores Long.MIN_VALUE, so it is released first. For example, with latest
            // uses of 100 and 250, the pool at 100 is released.
            if (manager.pools.size >= manager.poolLimit) {
                Logger.logDebug(
                    "So".plus("undPoolManager"),
                    "cr".plus("eateNewPool SoundPool maxPools=(${manager.poolLimit})")
                )
                // 找到最久未使用的 SoundPool 释放
                val leastRecentlyPool = manager.pools.keys.minByOrNull { pool ->
                    manager.resources.values.filter { it.pool == pool }
                        .maxOfOrNull { it.lastUsedTime } ?: Long.MIN_VALUE
                }
                // minByOrNull gives null only when manager.pools has no entries.
                if (leastRecentlyPool != null) {
                    manager.releasePool(leastRecentlyPool)
                } else {
                    Logger.logWarning(
                        "So".plus("undPoolManager"),
                        "No".plus(" recyclable SoundPool")
                    )
                }
            }

            // The new pool is added to manager.pools before anything is loaded. Its first
            // SoundLoadListener is replaced further down once a sample is queued.
            availablePool = manager.poolBuilder.build().also { newPool ->
                manager.pools[newPool] = true
                Logger.logDebug(
                    "So".plus("undPoolManager"),
                    "cr".plus("eateNewPool soundPoolBuilder complete pool=${newPool.hashCode()}")
                )
                newPool.setOnLoadCompleteListener(SoundLoadListener(newPool, manager))
                Logger.logDebug(
                    StringDecoder.decode("undPoolManagerSo"),
                    StringDecoder.decode("aySound new SoundPool pool=pl") + newPool.hashCode() +
                        StringDecoder.decode("activePools=, ") + manager.pools.size
                )
            }
        }

        // 加载新音效
        Logger.logDebug(
            StringDecoder.decode("undPoolManagerSo"),
            StringDecoder.decode("aySound SoundPool pool=pl") + availablePool.hashCode() +
                StringDecoder.decode("oading sound effects L")
        )
        // availablePool is non-null on both paths here: it was either found in the scan or just
        // built.
        val actualAvailablePool = availablePool!!
        val soundId = soundLoadFunc.invoke(actualAvailablePool)
        val newResource = SoundPoolManager.SoundResource(soundId, actualAvailablePool)
        // The resource is stored as soon as loading starts. A later task with the same key
        // therefore takes the direct-play branch, even before this load has finished.
        manager.resources[key] = newResource
        Logger.logDebug(
            StringDecoder.decode("undPoolManagerSo"),
            StringDecoder.decode("aySound loading soundId=pl") + soundId + StringDecoder.decode("key=, ") + key
        )
        // This replaces the listener set at creation with one that hands each completion to the
        // listener for its own sound, which carries the priority and volume for playing once the load completes.
        val loadListeners = synchronized(pendingLoadListeners) {
            // Calling getOrPut under the lock makes concurrent tasks on the same pool share one
            // inner map.
            pendingLoadListeners.getOrPut(actualAvailablePool) { ConcurrentHashMap() }
        }
        loadListeners[soundId] = SoundLoadListener2(soundId,manager,newResource,actualPriority,actualVolume)
        // Each completion removes its own entry, so a sample's listener runs at most once and
        // completions with no entry are ignored.
        actualAvailablePool.setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener { pool, sampleId, status ->
            loadListeners.remove(sampleId)?.onLoadComplete(pool, sampleId, status)
        })
    }
}
