package app.im.sync

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.NimMessageInfo

object NimMessageCache {
    @Volatile
    var isCacheEnabled = false

    var startTime = System.currentTimeMillis()

    // Runs message bookkeeping one task at a time
    val dispatcher by lazy { Dispatchers.IO.limitedParallelism(1) }

    private val musicDao by lazy { DatingDataBase.getInstance().musicDao() }

    /**
     * There is no replay and the buffer holds 50 items, so tryEmit returns false and drops the
     * message once 50 inserts are pending.
     */
    val messageFlow by lazy { MutableSharedFlow<NimMessageInfo>(0, 50) }

    val cacheLoaded = AtomicBoolean(false)

    val pendingMessages = LinkedBlockingQueue<NimMessageInfo>()

    // Uuids of messages already received, seeded from the database on first use
    val cachedUuids: MutableList<String> by lazy {
        // The collector never completes, so this scope keeps running for the life of the process.
        CoroutineScope(Dispatchers.Default).launch { persistMessages() }
        cacheLoaded.set(true)
        runBlocking { queryStoredUuids() }
    }

    private suspend fun persistMessages() {
        messageFlow.collect { info -> musicDao.insert(info) }
    }

    suspend fun queryStoredUuids(): MutableList<String> = musicDao.queryUuids()
}
