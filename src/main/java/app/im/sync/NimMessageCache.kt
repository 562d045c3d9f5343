package app.im.sync

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.NimMessageInfo

object NimMessageCache {
    @JvmField
    @Volatile
    var isCacheEnabled = false

    @JvmField
    var startTime = System.currentTimeMillis()

    // Runs message bookkeeping one task at a time
    val dispatcher by lazy { Dispatchers.IO.limitedParallelism(1) }

    @JvmField
    val dao = lazy { DatingDataBase.getInstance().getMainLiveInfoDao()!! }

    /**
     * There is no replay and the buffer holds 50 items, so tryEmit returns false and drops the
     * message once 50 inserts are pending.
     */
    @JvmField
    val messageFlow = lazy { MutableSharedFlow<NimMessageInfo>(0, 50) }

    @JvmField
    val cacheLoaded = AtomicBoolean(false)

    @JvmField
    val pendingMessages = LinkedBlockingQueue<NimMessageInfo>()

    // Uuids of messages already received, seeded from the database on first use
    val cachedUuids: MutableList<String> by lazy {
        // The collector never completes, so this scope keeps running for the life of the process.
        CoroutineScope(Dispatchers.Default).launch { persistMessages() }
        cacheLoaded.set(true)
        runBlocking { queryStoredUuids() }
    }

    // Queues each message and stores the queued batch once the flow has been quiet for 500 ms
    @Suppress("UNCHECKED_CAST")
    private suspend fun persistMessages() = coroutineScope {
        (MessageSyncCoroutine(2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    // The current user's stored message uuids (at most 600; empty after 2 s or on failure)
    @Suppress("UNCHECKED_CAST")
    suspend fun queryStoredUuids(): MutableList<String> = coroutineScope {
        (PendingMessageLoader(2, null) as suspend CoroutineScope.() -> MutableList<String>).invoke(this)
    }
}
