/*
 * Reads memory optimisation settings from the remote config and installs them only when the
 * enabled switch is on. init clamps the low-memory base to 1..3 and the size multiplier to
 * 0.5..0.7, derives a ladder of thresholds from them, and packs everything into a MemoryOptConfig
 * stored on MemoryMonitor along with the application context. Depending on the release types, it
 * then sets up ImageRecycleManager, registers MemoryMonitor for component callbacks and registers
 * ActivityReleaseCallbacks for activity lifecycle events. glideLazy is true only when the main
 * switch is also on.
 */
package app.callreport

import android.util.Log
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.cloudconfig.core.ConfigManager.getConfig as configSection
import common.AppUtils.decode
import app.debug.DebugUtils
import jalsazo.camvideo.live.DatingApplication
import memory.ActivityReleaseCallbacks
import memory.MemoryMonitor
import memoryconfig.MemoryOptConfig
import recycle.ImageRecycleManager
import recycle.RecycleTask
import unnamed.ConfigHelper
import text.IntAppender

object MemoryOptHelper {
    /**
     * Evaluated once, so later config changes do not affect this value.
     */
    val enabledLazy = lazy { ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo,
        decode("seba"), decode("n_memory_optfu")).getBoolean(decode(
        "mory_enableme"), false)}
    val glideLazy =lazy { enabledLazy.value && ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo,
        decode("seba"), decode("n_memory_optfu")).getBoolean(decode(
        "able_fun1_glideen"), false)}

    fun init(application: DatingApplication) {
        val _mTag = decode("moryOptHelperMe")
        app.config13.Logger2.logInfo(_mTag, decode("MemoryOptEnable:is")+(enabledLazy.value))
        // When the switch is off, nothing below runs: no config is stored on MemoryMonitor and no
        // callbacks are registered.
        if (!enabledLazy.value) return
        // The second argument of getInt is the default: 2 for the fragment type, the image type
        // and the low base, and 1 for the other release types.
        val fragmentReleaseType =  configSection(decode(
                "seba"), decode("n_memory_optfu")).getInt(decode(
                "agment_release_typefr"), 2)

        val imageRecycleType =configSection(decode(
                "seba"), decode("n_memory_optfu")).getInt(decode(
                "age_recycle_typeim"), 2)
        var memoryLowBase =configSection(decode(
                "seba"), decode("n_memory_optfu")).getInt(decode(
                "mory_low_baseme"), 2)

        val releaseLevel =configSection(decode(
                "seba"), decode("n_memory_optfu")).getInt(decode(
                "ak_anim_releasele"), 1)

        val viewReleaseType = configSection(decode(
                "seba"), decode("n_memory_optfu")).getInt(decode(
                "bview_release_typewe"), 1)

        val layoutReleaseType =configSection(decode(
                "seba"), decode("n_memory_optfu")).getInt(decode(
                "ak_layout_releasele"), 1)

        val activityReleaseType =configSection(decode(
                "seba"), decode("n_memory_optfu")).getInt(decode(
                "tivity_release_typeac"), 1)

        // Clamping to 1..3 keeps the thresholds below within 1024..6144.
        if (memoryLowBase > 3) {
            memoryLowBase = 3
        }
        if (memoryLowBase < 1) {
            memoryLowBase = 1
        }

        // If findValue gives null, the multiplier is 0.6; any value is then clamped to 0.5..0.7.
        var baseSizeMultiplier = configSection(decode(
                "seba"), decode("n_memory_optfu")).findValue(decode(
                "se_size_multiplierba"))?.asDouble() ?: 0.6
        if (baseSizeMultiplier < 0.5) {
            baseSizeMultiplier = 0.5
        }
        if (baseSizeMultiplier > 0.7) {
            baseSizeMultiplier = 0.7
        }
        app.config13.Logger2.logInfo(
            _mTag,
            decode("MemoryBase:is")+(memoryLowBase * 1024)+decode(",baseSizeMultiplier= M")+(baseSizeMultiplier)
        )
        val builder = StringBuilder()
        IntAppender.appendPair("agment:fr", builder, fragmentReleaseType, "mage=,i", imageRecycleType)
        app.config13.Logger2.logInfo(_mTag, builder.append(decode("ctivity=,a")).append(activityReleaseType).toString())
        val isDebug = DebugUtils.isDebug()
        app.config13.Logger2.logInfo(_mTag, decode("Debug:is")+isDebug)
        MemoryOptConfig.Builder()
        val default = decode("3")
        // The thresholds step up by 1024 from the base, so a base of 2 gives 2048, 3072, 4096 and
        // 5120.
        val defaultInt = memoryLowBase * 1024
        val lowMemory = (memoryLowBase + 1 ) * 1024
        val veryLow = (memoryLowBase + 2 ) * 1024

        val config = MemoryOptConfig().apply {
            enabled = isDebug
            code = default
            width = defaultInt
            height = lowMemory
            marginTop = veryLow
            marginLeft = (memoryLowBase + 3) * 1024
            alpha = baseSizeMultiplier.toFloat()
            // The multiplier steps by 0.1, so 0.6 gives 0.6, 0.7, 0.8 and 0.9 in alpha, rotation,
            // scaleX and scaleY.
            rotation = (baseSizeMultiplier + 0.1).toFloat()
            scaleX = (baseSizeMultiplier + 0.2).toFloat()
            scaleY = (baseSizeMultiplier + 0.3).toFloat()
            // gravity carries the image recycle type, which the image setup below reads back as
            // the trim level.
            gravity = imageRecycleType
            paddingTop = releaseLevel
            marginRight = viewReleaseType
            marginBottom = layoutReleaseType
            paddingLeft = activityReleaseType
            paddingRight = fragmentReleaseType
        }
        MemoryMonitor.config = config
        MemoryMonitor.appContext = application.applicationContext

        // 图片回收：按内存裁剪级别启用
        if (imageRecycleType > 0) {
            ImageRecycleManager.recycleTrimLevel = MemoryMonitor.config?.gravity ?: 0
            ImageRecycleManager.isEnabled = (MemoryMonitor.config?.gravity ?: 0).let { it > 0 }
            ImageRecycleManager.isPageTracking = false
            Log.i(ImageRecycleManager.logTag, "${ImageRecycleManager.isEnabled}, ${ImageRecycleManager.isPageTracking}")
            // A RecycleTask is created only when none is pending, so an existing task is kept.
            if (ImageRecycleManager.isEnabled && ImageRecycleManager.pendingTask == null) {
                ImageRecycleManager.pendingTask = RecycleTask()
            }
            MemoryMonitor.trimCallback = { _: Int -> }
            application.registerComponentCallbacks(MemoryMonitor)
        }
        //activity/fragment
        if (activityReleaseType > 0 || fragmentReleaseType > 0) {
            // init memory listeners
            application.registerActivityLifecycleCallbacks(ActivityReleaseCallbacks())
        }



        app.config13.Logger2.logError(
            _mTag, decode("moryOptHelper initMe")
        )
    }
}
