/*
 * Finds and caches the current process's name and tells whether it is the main process by
 * comparing that name with the package name. The name comes from the running-process list,
 * matching this pid, and otherwise from the start of /proc/<pid>/cmdline. Errors in either lookup
 * are logged through LoggerProxy and not thrown, so a failed lookup gives an empty string. It also
 * holds per-thread digest instances.
 */
package app.runtime

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import java.io.FileInputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object ProcessUtils {

    val logTag = "" + "" + ""

    /**
     * Set on the first getProcessName call with a context; it is not synchronized, so concurrent
     * first calls may each compute the name.
     */
    private var processName: String? = null

    var cachedProcessAlias: String? = null


    /**
     * Per-thread MD5 digest instance.
     */
    private val md5Digest =
        object : ThreadLocal<MessageDigest>() {
            override fun initialValue(): MessageDigest {
                try {
                    return MessageDigest.getInstance(
                        "" + ""
                    )
                } catch (e: NoSuchAlgorithmException) {
                    // The failure is rethrown with its cause on the thread's first get.
                    throw RuntimeException("itialize MD5 failed.In".substring(20, 22)
                            + "itialize MD5 failed.In".substring(0, 20), e
                    )
                }
            }
        }

    /**
     * Per-thread SHA-256 digest instance.
     */
    private val sha256Digest =
        object : ThreadLocal<MessageDigest>() {
            override fun initialValue(): MessageDigest {
                try {
                    return MessageDigest.getInstance(
                        "" +
                                ""
                    )
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(
                        "itialize SHA256-DIGEST failed.In".substring(30, 32) +
                                "itialize SHA256-DIGEST failed.In".substring(0, 30), e)
                }
            }
        }

    fun isMainProcess(context: Context):Boolean {
        // True only on an exact match; a process named "<package>:remote" gives false.
        return context.packageName == getProcessName(context)
    }

    @JvmStatic
    fun getProcessName(context: Context?): String {
        // A null context returns early without reading or filling the cache.
        if (context == null) {
            return ""
        }
        val cached = processName
        if (cached != null) {
            return cached // already computed
        }

        // An empty result is cached too, so a lookup that failed is not tried again.
        val name = getProcessNameInternal(context)
        processName = name
        return name
    }

    private fun getProcessNameInternal(context: Context): String {
        var processName = ""
        val myPid = Process.myPid()
        // A pid of zero or less skips both lookups and returns the empty string.
        if (myPid > 0) {
            val manager =
                context.getSystemService(
                    "" + "tivity"
                ) as ActivityManager
            var allProcesses: List<ActivityManager.RunningAppProcessInfo?>?
            allProcesses = manager.runningAppProcesses
            if (allProcesses != null) {
                var curProcess: ActivityManager.RunningAppProcessInfo? = null
                try {
                    for (process in allProcesses) {
                        // A null entry throws here; the catch logs it, curProcess stays null, and
                        // the cmdline path runs.
                        if (process!!.pid == myPid) {
                            curProcess = process
                            break
                        }
                    }
                } catch (e: Exception) {
                    val message = e.message
                    LoggerProxy.e(logTag, "getProcessNameInternal exception:$message")
                }
                if (curProcess != null) {
                    processName = curProcess.processName
                    return processName
                }
            }
            // fall back to reading the process command line
            val mBuffer = ByteArray(128)
            var inputStream: FileInputStream? = null
            try {
                inputStream = FileInputStream(
                    "/proc/" + myPid + "/cmdline"
                )
                val len: Int = inputStream.read(mBuffer)
                if (len > 0) {
                    var mEnd = len
                    for (mIndex in 0 until len) {
                        // Stops at the first byte that is zero or negative as a signed byte; this
                        // includes the NUL ending the first argument.
                        if (mBuffer[mIndex] <= 0) {
                            mEnd = mIndex
                            break
                        }
                    }
                    processName = String(
                        mBuffer, 0, mEnd,
                        Charset.forName(
                            "" + ""
                        )
                    )
                }
            } catch (e: Exception) {
                LoggerProxy.e(logTag, "getProcessNameInternal exception:" + e.message)
            } finally {
                // A close failure is only logged, so it does not replace the name already read.
                try {
                    if (inputStream != null) {
                        inputStream.close(); }
                } catch (e: Exception) {
                    LoggerProxy.e(logTag, e.message)
                }
            }
        }
        return processName
    }

}
