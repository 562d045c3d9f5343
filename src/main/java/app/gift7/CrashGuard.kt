/*
 * Exposes lazily read flags and a key array from a config store built by ConfigHelper, plus
 * writeLog, which appends text to a dated log file. The store is created only when one of these
 * lazy values is first read. writeLog builds the file name from a date pattern and puts the file
 * under Logger2.logTag. It deletes the file first if it is too large, then appends.
 */
package app.gift7

import app.config13.Logger2
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import config.ConfigStore
import text.TextRotator
import unnamed.ConfigHelper
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val sysLogOpen by lazy {
    prefs.getBoolean("is_" + "sys_log_open", false)
}
var lastLogTime: Long = 0

private val prefs: ConfigStore by lazy {
    ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, "ba" + "se", "fu" + "n_crash_guard")
}

/**
 * Errors are logged, not thrown, so callers never see a failed write.
 */
fun writeLog(logContent: String) {
    val context = Logger2.logTag
    var fileWriter: FileWriter? = null
    try {
        val dateFormat = SimpleDateFormat(TextRotator.rotateString("yyMMddyy"), Locale.getDefault())
        val fileName = TextRotator.rotateString("s_log_sy") + dateFormat.format(Date()) + TextRotator.rotateString("og.l")
        // Logger2.logTag serves as the parent path for the log file.
        val logFile = File(context, fileName)
        // The limit is 50 * 1024 * 1024 = 52,428,800 bytes. Above it the file is removed and a
        // fresh file starts on this write.
        if (logFile.exists() && logFile.length() > 50 * 1024 * 1024) {
            logFile.delete()
            Logger2.e(TextRotator.rotateString("-crashdq"), TextRotator.rotateString("lete: de") + logFile.absolutePath)
        }
        // Append is true, so each call adds to the file's contents.
        fileWriter = FileWriter(logFile, true)
        fileWriter.write(logContent)
        fileWriter.close()

        Logger2.i(TextRotator.rotateString("-crashdq"), TextRotator.rotateString("g written to: Lo") + fileName)
    } catch (e: Exception) {
        Logger2.e("-crashdq".substring(6, 8) + "-crashdq".substring(0, 6), "iled to write log to file: Fa".substring(27, 29) + "iled to write log to file: Fa".substring(0, 27) + e.message)
    } finally {
        try {
            // This covers the case where write threw before the close in the try block. Closing an
            // already closed writer has no effect.
            fileWriter?.close()
        } catch (ex: Exception) {
            Logger2.e("-crashdq".substring(6, 8) + "-crashdq".substring(0, 6), ex.toString())
        }
    }
}

val crashKeys by lazy {
    // Passes null as the fallback for the stored array.
    prefs.getObject(Array<String>::class.java, "cr" + "ash" + "_" + "keys", null)
}
val isOpen by lazy { prefs.getBoolean("is" + "_" + "op" + "en", false) }
