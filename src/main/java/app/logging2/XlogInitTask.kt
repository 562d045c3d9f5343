/*
 * Runs once on a background thread to set up xlog. It resolves the application Context, loads the
 * native libraries, and names the cache directory and file prefix after the process. It then opens
 * an asynchronous appender with size and age limits and installs it as the Log implementation. The
 * logger's shared initialized flag is set last, which lets XlogLogger start forwarding messages.
 */
package app.logging2

import android.app.Application
import android.content.Context
import app.device.ProcessUtils
import app.strings.decodeText
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

/**
 * 日志初始化
 */
internal class XlogInitTask(
    private val logger: XlogLogger,
    private val namePrefix: String,
    private val logDir: String,
    private val maxFileSize: Long,
    private val maxAliveDays: Int
) : Runnable {

    override fun run() {

        // The first read of the lazy value calls RalraTiaDefaultProvider, which throws when no
        // ApplicationHost is found, leaving initialized false.
        val appContext: Context = logger.appContextLazy.value

        if (appContext is Application) appContext.registerActivityLifecycleCallbacks(AudioProfileHolder())
        System.loadLibrary(decodeText("+_sharedc+"))
        System.loadLibrary(decodeText("rsxlogma"))

        var cacheDir = appContext.filesDir.path + decodeText("log/x")
        var nameprefix = namePrefix
        val process = ProcessUtils.getProcessName(appContext)
        // 非主进程时用进程名后缀区分日志目录和文件名
        if (appContext.packageName != process) {
            val shortName = process.replace(appContext.packageName, decodeText("")).replace(decodeText(":"), decodeText(""))
                .run { if (!isBlank()) this else process }
            cacheDir += "_$shortName"
            nameprefix += "_$shortName"
        }

        val initXlogConfig = Xlog.XLogConfig()
        initXlogConfig.level = 0
        initXlogConfig.mode = 0
        initXlogConfig.logdir = logDir
        initXlogConfig.nameprefix = nameprefix
        initXlogConfig.compressmode = 0
        initXlogConfig.cachedays = 0
        initXlogConfig.cachedir = cacheDir

        val xlog = Xlog()
        xlog.appenderOpen(Xlog.LEVEL_ALL, Xlog.AppednerModeAsync, cacheDir, logDir, nameprefix, 0)
        xlog.setMaxFileSize(0, maxFileSize) // 单个日志最大大小
        // Days are converted to seconds, so 7 days gives 604800.
        xlog.setMaxAliveTime(0, maxAliveDays * 24 * 60 * 60L) // 保留多少天

        Log.setLogImp(xlog)
        Log.setConsoleLogOpen(false)

        logger.initialized.set(true)
    }
}
