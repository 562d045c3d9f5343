package memory

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import memoryconfig.MemoryOptConfig
import recycle.ImageRecycleManager

/**
 * Listens to the system's memory trim calls (registered by MemoryOptHelper when image recycling is
 * on). Each trim is passed to trimCallback; from the recycle level up (1 = running low, 2 = the UI
 * is hidden, 3 and more = in the background) the image recycle task runs. A low-memory call counts
 * as the highest level.
 */
object MemoryMonitor : ComponentCallbacks2 {
    @JvmField
    var config: MemoryOptConfig? = null

    @JvmField
    var appContext: Context? = null

    @JvmField
    var trimCallback: (Int) -> Unit = {}

    override fun onTrimMemory(level: Int) {
        trimCallback(level)
        if (!ImageRecycleManager.isEnabled) return
        val startLevel = when (ImageRecycleManager.recycleTrimLevel) {
            1 -> ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
            2 -> ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
            else -> ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
        }
        if (level >= startLevel) {
            ImageRecycleManager.pendingTask?.run()
        }
    }

    override fun onLowMemory() {
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }
}
