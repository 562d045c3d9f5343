package app.garvefen

import android.content.Context
import app.callbacks3.ErrorCallback
import app.charmap.ApplicationHost
import app.device4.DeviceInfo2
import app.zip.LogFacade
import com.jalsazo.lib.ralratia.RalraTia
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object OfflineResources {

    /**
     * The Context is resolved on first use through RalraTia, not when this object is created.
     */
    @JvmField val appContextLazy = lazy(appGetter)

    @JvmStatic
    fun getAppContext(): Context = appContextLazy.value

    @JvmField var initialized = false

    private var updating = false

    /**
     * Coroutine exception handler that logs uncaught exceptions.
     */
    private val errorHandler = CoroutineErrorLogger(CoroutineExceptionHandler)

    /**
     * Generic application coroutine scope.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + errorHandler)

    /**
     * resource repository
     */
    @JvmField val resourceManager = GarveFenManager()

    @JvmField var dispatcher: CoroutineScope? = null

    /**
     * Tracks progress listeners by custom id.
     */
    @JvmField val requestTracker = RequestTracker()

    /**
     * pendingList and pendingDeliveries are plain mutable lists with no locking.
     */
    val pendingList = mutableListOf<ResourceConfig2>()

    /**
     * Must be assigned before ConfigCheckContinuation runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentTask: ResourceConfig2

    // Ids of the SSR projects whose check is queued (ProjectChecker adds, ProjectCompletion removes).
    @JvmField val pendingDeliveries = ArrayList<String>()

    /**
     * Registered under the CoroutineExceptionHandler key, so coroutine code looks it up as the
     * handler.
     */
    private class CoroutineErrorLogger(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogFacade.e("a763ca", "668d58" + exception.message, exception)
        }
    }
    val tagsByKey = HashMap<String, MutableSet<String>>()
    val valuesByKey = ConcurrentHashMap<String, String>()
    /**
     * Read once, when this object is first initialised; null when the collected info has no bucket
     * entry.
     */
    val cacheKey: String? =
        DeviceInfo2.collectInfo()["bucket"]

    private object appGetter : () -> Context {
        override fun invoke(): Context {
            return RalraTia.service(ApplicationHost::class.java).getApplication()
        }
    }
}
