/*
 * Waits five seconds, finds out which package installed this app, logs it, sends it as an event
 * parameter, and then writes a first-open flag as false. The installer name is stored in
 * ConfigHolder2.cachePath, and a non-null cached value is reused instead of asking PackageManager
 * again. The class implements a suspend function type that takes a CoroutineScope, so an instance
 * can be passed directly as a coroutine block.
 */
package app.telnerix.ui

import android.content.pm.PackageManager
import android.os.Build
import app.analytics4.EventLogger
import app.config13.ConfigHolder2
import app.config13.Logger2
import app.settings.AppFlags
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import jalsazo.camvideo.live.DatingApplication

/**
 * 安装包来源上报
 *
 *  - 延迟 5s 后读取本应用的安装来源(installingPackageName)
 *  - API 30+ 先用 getInstallSourceInfo,取不到时退回 getInstallerPackageName
 *  - 读取结果缓存到 ConfigHolder2.cachePath,已缓存则直接复用
 *  - 打日志、上报事件(带 stall_sourcein 参数),最后把 is_first_open 标记写为 false
 */
class InstallSourceReporter : suspend (CoroutineScope) -> Unit {

    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay suspends without blocking, so cancelling the coroutine during the wait ends
        // the call before anything is logged or written.
        delay(5000)
        val context = DatingApplication.instance!!
        // 已缓存则复用,否则通过 PackageManager 探测;包名查不到时用空串
        val installing = ConfigHolder2.cachePath ?: try {
            // A null installingPackageName on API 30+ falls back to getInstallerPackageName, and
            // the result is cached even when it is null, so the lookup runs again on a later call.
            // NameNotFoundException gives "" without caching, and the trailing ?: turns a null
            // installer into "".
            context.packageName.let { pkg ->
                val pm = context.packageManager
                ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    pm.getInstallSourceInfo(pkg).installingPackageName
                else
                    null)
                    ?: pm.getInstallerPackageName(pkg))
            }
                .also { installer -> ConfigHolder2.cachePath = installer }
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } ?: ""
        Logger2.logInfo(
            StringDecoder.decode("lashActivitySp"),
            StringDecoder.decode("stallSource=in") + installing
        )
        EventLogger(
            StringDecoder.decode("_first_openis")
        ).apply {
            putParam(
                StringDecoder.decode("stall_sourcein"),
                installing
            )
        }.flushDefault(true, true)
        // Runs only after logging and the event flush, so cancellation before this point leaves
        // the flag unchanged.
        AppFlags.prefs.putBoolean("is" + "_first_open", false)
    }
}
