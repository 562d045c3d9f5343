package app.device3

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import app.image.ImageRecycler
import app.marker.Marker
import ui.layout.LayoutSettings

/**
 * App全局内存回调
 *
 * 监听系统 onLowMemory / onTrimMemory 回调，并交给 ImageRecycler 处理。
 */
object MemoryManager : ComponentCallbacks2 {

    var appContext: Context? = null
    @JvmField
    var config: LayoutSettings? = null
    var trimCallback: Marker? = null
    val fragmentStates = HashMap<FragmentActivity, FragmentManager.FragmentLifecycleCallbacks>()
    var lowMemory = false

    @JvmStatic
    val isEnabled: Boolean get() = config?.enabled ?: false
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 系统TRIM_MEMORY回调，按 level 交给 ImageRecycler 处理。
     *
     * @param level TRIM_MEMORY_* 等级
     */
    override fun onTrimMemory(level: Int) {
        // Any exception from the recycler is logged and swallowed, so a failure during trimming
        // never propagates into the system callback.
        try {
            ImageRecycler.onTrimMemory(level)
        } catch (e: Exception) {
            Log.e(
                "moryOptManagerMe".substring(16 - 2 % 16, 16) + "moryOptManagerMe".substring(0, 16 - 2 % 16),
                "onTrimMemory, e:" + e.message
            , e
            )
        }
    }

    /**
     * 系统LOW_MEMORY回调。
     * 启用时打印日志，记录低内存状态并通知 ImageRecycler。
     */
    override fun onLowMemory() {
        try {
            val lowMem = "on" + "LowMemory"
            // The log is printed only when config is set and enabled; a null config counts as
            // disabled.
            if (isEnabled) {
                Log.d(ImageRecycler.logTag, lowMem)
            }
            // The flag is set whether or not logging is enabled, and nothing in this object ever
            // resets it to false.
            lowMemory = true
            ImageRecycler.recycleAllDetached()
        } catch (e: Exception) {
            Log.e(
                "moryOptManagerMe".substring(14, 16) + "moryOptManagerMe".substring(0, 14),
                "onLowMemory, e:" + e.message
            , e
            )
        }
    }

    /**
     * Left empty on purpose; configuration changes need no memory handling.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
    }
}
