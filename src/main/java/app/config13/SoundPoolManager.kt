/*
 * Keeps one sound manager per application context and tracks loaded sounds and their SoundPools in
 * concurrent maps. loadResource does not load directly; it posts a SoundPlayTask carrying a
 * SoundResLoader to the main-thread handler. playSound stores the stream id that isPlaying reads
 * back. releasePool drops a pool's resources before releasing it.
 */
package app.config13

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.text.StringDecoder
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class SoundPoolManager(appContext: Context) {
    val context = appContext.applicationContext
    val resources = ConcurrentHashMap<String, SoundResource>()
    val pools = ConcurrentHashMap<SoundPool, Boolean>() // 管理所有SoundPool
    val maxStreams = 4
    val poolLimit = 3
    /**
     * One shared builder, so every pool built from it gets these attributes and at most four
     * simultaneous streams.
     */
    val poolBuilder: SoundPool.Builder = SoundPool.Builder()
        .setMaxStreams(maxStreams)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )

    companion object FACTORY {
        // Weakly keyed by the application context, which lives as long as the process, giving one
        // manager per process.
        val instances = WeakHashMap<Context, SoundPoolManager>()
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        // Synchronized because WeakHashMap is not thread-safe; without it two threads could each
        // create a manager.
        @Synchronized
        fun getInstance(application: Application): SoundPoolManager {
            val appContext = application.applicationContext
            return instances.getOrPut(appContext) {
                Log.d("So" + "undPoolManager", "in" + "it")
                SoundPoolManager(appContext)
            }
        }

        @JvmStatic
        fun loadResource(manager: SoundPoolManager, resId: Int) {
            val key = StringDecoder.decode("s_re") + resId
            Log.d(
                StringDecoder.decode("undPoolManagerSo"),
                StringDecoder.decode("ayResSound resId=pl") + resId + StringDecoder.decode("key=, ") + key
            )

            // Loading is deferred to the main thread. The task receives the key, the manager, a
            // loader for resId, then 0 and 1f.
            mainHandler.post(
                SoundPlayTask(
                    key,
                    manager,
                    SoundResLoader(resId, manager),
                    0,
                    1f
                )
            )
        }

        @JvmStatic
        fun playSound(resource: SoundResource, loop: Int, speed: Float) {
            try {
                // Plays at full left and right volume with priority 1. SoundPool.play returns 0
                // when it cannot start a stream.
                resource.streamId = resource.pool.play(
                    resource.soundId,
                    1f, 1f, 1,
                    loop, speed
                )
                Log.d(
                    StringDecoder.decode("undPoolManagerSo"),
                    StringDecoder.decode("ayLoadedSound soundId=pl") + resource.soundId +
                            StringDecoder.decode("streamId=, ") + resource.streamId +
                            StringDecoder.decode("pool=, ") + resource.pool.hashCode() +
                            StringDecoder.decode("loop=, ") + loop +
                            StringDecoder.decode("rate=, ") + speed
                )
            } catch (e: Exception) {
                resource.streamId = 0
                Log.e("So" + "undPoolManager", "pl" + "ayLoadedSound fail soundId=${resource.soundId}", e)
            }
        }

        @JvmStatic
        fun isPlaying(resource: SoundResource): Boolean {
            // Judged only from the stored streamId, not by asking the pool, so a stream that has
            // ended still counts until streamId is reset.
            val playing = resource.streamId != 0
            Log.w(
                StringDecoder.decode("undPoolManagerSo"),
                StringDecoder.decode("SoundPlaying soundId=is") + resource.soundId +
                        StringDecoder.decode("playing=, ") + playing
            )
            return playing
        }
    }

    /**
     * One loaded sound: the id from SoundPool.load, its owning pool, creation time in
     * milliseconds, and the last stream id, where 0 means none.
     */
    data class SoundResource(
        val soundId: Int,
        val pool: SoundPool,
        var lastUsedTime: Long = System.currentTimeMillis(),
        var streamId: Int = 0
    )

    fun releasePool(pool: SoundPool) {
        Log.d(StringDecoder.decode("undPoolManagerSo"), StringDecoder.decode("cyclePool pool=re") + pool.hashCode())
        /**
         * Remove this pool's resources first, because their sound ids become useless once the pool
         * is released.
         */
        resources.entries.removeAll { entry ->
            if (entry.value.pool == pool) {
                Log.w("So" + "undPoolManager", "re" + "cyclePool soundId=${entry.value.soundId}")
                true // 移除这个资源
            } else {
                false
            }
        }
        pools.remove(pool)
        pool.release()
        Log.d(
            StringDecoder.decode("undPoolManagerSo"),
            StringDecoder.decode("cyclePool SoundPool release pool=re") + pool.hashCode()
        )
    }

}
