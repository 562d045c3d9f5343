package preload

import app.callbacks3.ProgressListener
import app.core.CocosDownloadTracker
import app.game.bridge.ProgressCallback
import app.garvefen.OfflineResources
import app.garvefen.ResourceLoadJob
import app.report2.ApmTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import strings.StringDecoder

/**
 * Preloads a social game's resources before the game starts (RalroLixController starts it on
 * attach and cancels it on detach). A web game's package is preloaded by the controller itself; a
 * native game's package goes through [preloadNative]. The trackers of running preloads are kept in
 * [pendingListeners] by the controller's load listener, so a preload can be found and cancelled.
 */
object GamePreloader {

    /** The kind of game a preload is for, with the engine type its reports name. */
    enum class Mode(val engineType: String) {
        NATIVE(StringDecoder.decode("cosco")),
        WEB(StringDecoder.decode("bwe"))
    }

    /** Running preloads: the tracker registered for each game load listener. */
    @JvmField
    val pendingListeners = HashMap<ProgressCallback, ProgressListener>()

    /**
     * Preloads a native game's resources: the start is reported, a tracker reports the outcome to
     * [key] and, once done, takes itself out of [pendingListeners] (where it is put first, so the
     * controller can cancel a preload that is already running). [validSeconds] is how long a stored
     * resource config counts as fresh (0 fetches it anew).
     */
    @JvmStatic
    fun preloadNative(gameId: String, validSeconds: Long, key: ProgressCallback?) {
        val preLoadTime = System.currentTimeMillis()
        ApmTracker.reportEvent(
            StringDecoder.decode("_game_preload_startupfl"),
            Mode.NATIVE.engineType,
            gameId,
            Pair(StringDecoder.decode("aytimepl"), preLoadTime.toString())
        )
        val tracker = CocosDownloadTracker(gameId, preLoadTime, PreloadCallback(key), key)
        if (key != null) {
            synchronized(pendingListeners) {
                pendingListeners[key] = tracker
            }
        }
        if (!OfflineResources.initialized) {
            throw IllegalStateException("mu" + "st call GarveFenClient.init() first")
        }
        @Suppress("UNCHECKED_CAST")
        OfflineResources.dispatcher!!.launch(
            block = ResourceLoadJob(gameId, true, validSeconds, tracker, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
