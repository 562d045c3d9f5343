package app.files

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.webkit.WebViewFeature
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Locale

/**
 * System helpers: drawables, files and streams, the device's country, WebView features, the
 * connection log, list making and the rapid-click guard.
 */
object SystemUtils {
    private const val TAG = "SystemUtils"

    /** The text that the last opened screen set for the next one to read; empty when cleared. */
    @JvmField
    var defaultText: String = ""

    private var lastClickTime = 0L

    @JvmStatic
    fun logIfEnabled(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun loadDrawable(context: Context?, resId: Int): Drawable? =
        AppCompatResources.getDrawable(context!!, resId)

    /** Base64 with line breaks every 76 characters, as Base64.DEFAULT writes it. */
    @JvmStatic
    fun encodeBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.DEFAULT)

    @JvmStatic
    fun isFeatureSupported(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)

    /** Copies the whole input to the output; neither stream is closed. Returns the bytes copied. */
    @JvmStatic
    fun copyStream(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    /**
     * The channel text that the packager wrote into the APK's signing block (the v2 block's
     * channel entry, id 0x71777777, a JSON object as UTF-8); null when the file has no signing
     * block, no such entry, or can't be read.
     */
    @JvmStatic
    fun readApkChannel(apkFile: File): String? =
        try {
            RandomAccessFile(apkFile, "r").use { raf ->
                val length = raf.length()
                // The end of central directory record: 22 bytes plus a comment of up to 64 KiB.
                val tailSize = minOf(length, 22L + 0xFFFF).toInt()
                val tail = ByteArray(tailSize)
                raf.seek(length - tailSize)
                raf.readFully(tail)
                val tailBuffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
                var eocd = -1
                for (i in tailSize - 22 downTo 0) {
                    if (tailBuffer.getInt(i) == 0x06054b50) {
                        eocd = i
                        break
                    }
                }
                if (eocd < 0) return@use null
                val centralDirOffset = tailBuffer.getInt(eocd + 16).toLong() and 0xFFFFFFFFL
                if (centralDirOffset < 32) return@use null
                // The block ends with its size (8 bytes) and the magic "APK Sig Block 42".
                val footer = ByteArray(24)
                raf.seek(centralDirOffset - 24)
                raf.readFully(footer)
                val footerBuffer = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN)
                if (footerBuffer.getLong(8) != 0x20676953204b5041L || footerBuffer.getLong(16) != 0x3234206b636f6c42L) {
                    return@use null
                }
                val blockSize = footerBuffer.getLong(0)
                if (blockSize < 24 || blockSize > centralDirOffset - 8) return@use null
                // The id-value pairs lie between the leading size field and the footer.
                val pairs = ByteArray((blockSize - 24).toInt())
                raf.seek(centralDirOffset - blockSize)
                raf.readFully(pairs)
                val pairBuffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN)
                while (pairBuffer.remaining() >= 12) {
                    val pairLength = pairBuffer.getLong()
                    if (pairLength < 4 || pairLength > pairBuffer.remaining()) return@use null
                    val id = pairBuffer.getInt()
                    val value = ByteArray((pairLength - 4).toInt())
                    pairBuffer.get(value)
                    if (id == 0x71777777) return@use String(value, Charsets.UTF_8)
                }
                null
            }
        } catch (e: IOException) {
            logError("readApkChannel failed: " + apkFile, e)
            null
        }

    /** The file's MD5 as 32 lower-case hex digits; null when the file can't be read. */
    @JvmStatic
    fun computeFileMd5(file: File): String? =
        try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }

    /**
     * Renames the file; where renaming fails (another file system) it is copied and the source
     * deleted. Returns whether the target now holds it.
     */
    @JvmStatic
    fun moveFile(context: Context?, source: File, target: File): Boolean {
        if (source.renameTo(target)) return true
        return try {
            source.copyTo(target, overwrite = true)
            source.delete()
            true
        } catch (e: Exception) {
            logError("move file failed: $source", e)
            false
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    @JvmStatic
    fun deleteFile(context: Context?, file: File): Boolean = file.deleteRecursively()

    @JvmStatic
    fun deleteFileCache(context: Context?, file: File): Boolean = deleteFile(context, file)

    /** Makes the folder and its missing parents. */
    @JvmStatic
    fun removeFile(context: Context?, dir: File): Boolean = dir.exists() || dir.mkdirs()

    @JvmStatic
    fun ensureDirectory(context: Context?, dir: File): Boolean = removeFile(context, dir)

    @JvmStatic
    fun getTelephonyManager(context: Context?): TelephonyManager? =
        context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /**
     * The country of the SIM, else of the network, else of the locale, in upper case ("" when none
     * is known).
     */
    @JvmStatic
    fun getCountryCode(context: Context?): String {
        val telephony = getTelephonyManager(context)
        val code = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        return code.uppercase(Locale.US)
    }

    @JvmStatic
    fun getContextValue(context: Context?): String = getCountryCode(context)

    /** True when the previous accepted click was less than 500 ms ago; otherwise it records this one. */
    @JvmStatic
    fun isRapidClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500) return true
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        if (!expression) throw IllegalStateException(message)
    }

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    @JvmStatic
    fun <T> newArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> toArrayList(items: Array<out T>): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> listOfArray(items: Array<out T>): List<T> = items.toList()

    @JvmStatic
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1
}
