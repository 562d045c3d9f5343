/*
 * Runs a shell command for a DownloadTask and reads its output until a line contains a marker. It
 * then waits for the process to exit and reports the exit code, the line and one extracted field
 * on Dispatchers.Main. Any exception is reported there through NetworkErrorReporter instead.
 */
package app.config13

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

suspend fun pingCoroutine(task: DownloadTask){
    var line: String? = StringDecoder.decode("")
    StringDecoder.decode("")
    var process: Process? = null
    var reader: BufferedReader? = null
    try {
        // A progress of zero or less is replaced by 3 before it is put into the command as a count
        // argument.
        if (task.progress <= 0) {
            task.progress = 3
        }
        val command = StringDecoder.decode("ng -c pi") + task.progress +" ${task.taskKey}"
        Logger.logInfo(StringDecoder.decode("tworkPingNe"), StringDecoder.decode("y :tr") + command)
        process = Runtime.getRuntime().exec(command)
        val inputStream = process.inputStream
        reader = BufferedReader(InputStreamReader(inputStream))
        // If the output ends before the marker appears, readLine returns null and line!! throws,
        // so the catch reports an error.
        do {
            line = reader.readLine()
        } while (!line!!.contains("gav".substring(1, 3) + "gav".substring(0, 1), false))

        // The fifth slash-separated field of the matching line becomes the result, or null if the
        // line has fewer fields.
        val result = line!!.split("/").getOrNull(4)
        val exitCode = process.waitFor()
        withContext(Dispatchers.Main, PingResultReporter(exitCode, line, result, null, task) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main, NetworkErrorReporter(e, null, task) as suspend CoroutineScope.() -> Unit)
    } finally {
        runCatching { reader?.close() }
        runCatching { process?.outputStream?.close() }
        runCatching { process?.errorStream?.close() }
        process?.destroy()
        task.isRunning = false
    }
}
