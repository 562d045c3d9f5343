/*
 * Reads system properties by running a shell command with Runtime.exec and returning the first
 * line of its output. It also keeps a nullable ROM version field open to Java callers.
 */
package app.config13

import android.os.Build
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object SystemProps {

    @JvmField
    var romVersion: String? = null

    init {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val miuiCheck = MiuiVersionCheck()
    }

    fun readSystemProperty(propertyName: String): String? {
        var reader: BufferedReader? = null
        var process: Process? = null
        try {
            // The command is built by reordering substrings of a literal and appending
            // propertyName directly, so the name becomes the last argument.
            val command = "tprop ge".substring(6, 8) + "tprop ge".substring(0, 6) + propertyName
            val runtime = Runtime.getRuntime()
            process = runtime.exec(command)
            reader = BufferedReader(
                InputStreamReader(process.inputStream),
                1024
            )
            // Only the first output line is returned, and readLine gives null when there is no
            // output.
            val line: String? = reader.readLine()
            reader.close()
            return line
        } catch (ex: IOException) {
            Logger.logInfo(
                StringDecoder.decode("tProge"),
                StringDecoder.decode("able to read prop Un") + propertyName + StringDecoder.decode("    ") + ex
            )
        } finally {
            process?.destroy()
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
        return null
    }

}
