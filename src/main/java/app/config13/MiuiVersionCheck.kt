/*
 * Runs a shell command through Runtime.exec, reads the first line of its output and returns true
 * only when that line, with a decoded substring removed, parses as a positive integer. Every
 * exception is printed and yields false.
 */
package app.config13

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * [Detect MIUI version]
 */
class MiuiVersionCheck : Function0<Boolean> {
  override fun invoke(): Boolean {
    var isMiui = false
    try {
      val command = StringDecoder.decode("tprop ro.miui.ui.version.namege")
      val runtime = Runtime.getRuntime()
      val process = runtime.exec(command)
      val reader = BufferedReader(
        InputStreamReader(process.inputStream),
        1024
      )
      // The finally block closes the reader and all three process streams and destroys the
      // process, even if readLine throws.
      val version: String = try {
        reader.readLine()
      } finally {
        reader.close()
        process.errorStream.close()
        process.outputStream.close()
        process.destroy()
      }
      // A null first line throws when assigned to the non-null String, and the catch turns that
      // into false. Non-numeric text makes toInt throw, which also ends in false.
      if (version.length > 0) {
        val versionName: String = version.replace(StringDecoder.decode("V"), StringDecoder.decode(""), false)

        val versionCode = versionName.toInt()

        if (versionCode > 0) {
          isMiui = true
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return isMiui
  }
}
