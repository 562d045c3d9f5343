/*
 * Static helpers, all in the companion object, for argument checks, file copy, create, delete,
 * read and write, 4x4 matrix inversion, quad texture coordinates, parsing download requests,
 * showing input validation state and retrying suspend calls. The file helpers chain together:
 * copyDir calls copyFile per file, copyFile hands an open stream to writeStreamToFile, and that
 * creates its target through toFile, createFileIfMissing and ensureDir. Deletion goes from
 * deleteByPath through toFile and deleteFile to deleteRecursively. parseDownloadUrl falls back to
 * parseDownloadData, and applyValidation reuses showError. Most file helpers report failure as
 * false or a log entry instead of throwing, while the require and check helpers throw.
 */
package app.common.util

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import app.callbacks.BuilderAppender
import app.callbacks.ImageUtils
import app.control.SessionController
import app.core.GameLoadable
import app.core.GameViewHost
import app.device.JsonUtils
import app.download.param.DownloadRequest
import app.draw.AppUtils
import app.lifecycle.ActivityCallback
import app.player.audio.CropRect
import app.result.CallResult
import app.result.CallSuccess
import app.strings.PieceJoiner
import app.text.PieceAppender
import app.thumbnail.CommonUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.files.SystemUtils
import app.zip.LogFacade
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import jalsazo.camvideo.live.R
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.net.URLDecoder

/**
 * Both interfaces are met with empty bodies, so an instance carries no state and all useful
 * behaviour is in the companion.
 */
class Analytics : ActivityCallback, GameLoadable {
    constructor(host: GameViewHost?)
    constructor()

    override fun onAttachActivity(activity: Activity) {
    }

    companion object {
        @JvmStatic
        fun newJob(): CompletableDeferred<Any?> {
            return CompletableDeferred()
        }

        @JvmStatic
        fun require(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun positiveDiff(start: Long, end: Long): Long {
            return if (start > 0L && end > 0L) {
                Math.max(0L, (end - start))
            } else 0L
        }

        @JvmStatic
        fun checkNotEmpty(text: String?) {
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so either
            // throws. The message is assembled at runtime from two substrings of one literal.
            if (TextUtils.isEmpty(text)) {
                val head = "st not be null or emptyMu".substring(0, 23)
                val message = "st not be null or emptyMu".substring(23, 25) + head
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requirePositiveParallelism(parallelism: Int) {
            // Zero and negative values are rejected; 1 is the smallest accepted level.
            if (parallelism < 1) {
                throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
            }
        }

        @JvmStatic
        fun toPositiveString(value: Long?): String {
            // Null, zero and negative values all map to "0". Example: 42 gives "42", while -5
            // gives "0".
            return if (value != null && value > 0L) {
                value.toString()
            } else "0"
        }

        @JvmStatic
        fun closeQuietly(stream: InputStream?) {
            // A null stream is ignored, and an IOException from close is swallowed, so this never
            // throws for a failed close.
            if (stream != null) try {
                stream.close()
            } catch (e: IOException) {
                val head = "ror closing resourceEr".substring(0, 20)
                "ror closing resourceEr".substring(20, 22) + head
            }
        }

        /**
         * Writes the corners of [rect], normalized to the given size, into [coords].
         */
        @JvmStatic
        fun fillQuadCoords(width: Int, height: Int, rect: CropRect, coords: FloatArray) {
            // Each corner is divided by the full size, giving values in 0..1 when rect lies inside
            // it; corners are written in the order (u0,v0), (u0,v1), (u1,v0), (u1,v1). Example:
            // width 100, height 200, rect x 10, y 20, width 50, height 40 gives [0.1, 0.1, 0.1,
            // 0.3, 0.6, 0.1, 0.6, 0.3].
            val x = rect.x
            val w = width.toFloat()
            val u0 = x / w
            coords[0] = u0
            val y = rect.y
            val h = height.toFloat()
            val v0 = y / h
            coords[1] = v0
            coords[2] = u0
            val v1 = (y + rect.height) / h
            coords[3] = v1
            val u1 = (x + rect.width) / w
            coords[4] = u1
            coords[5] = v0
            coords[6] = u1
            coords[7] = v1
        }

        @JvmStatic
        fun requireCollectionNotEmpty(collection: Collection<*>) {
            if (collection.isEmpty()) {
                val head = "st not be empty.Mu".substring(0, 16)
                val message = "st not be empty.Mu".substring(16, 18) + head
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun ensureDir(file: File?): Boolean {
            // An existing path counts as success only if it is a directory; an existing plain file
            // at that path returns false rather than being replaced.
            return if (file == null) {
                false
            } else {
                if (file.exists()) file.isDirectory else file.mkdirs()
            }
        }

        @JvmStatic
        fun copyDir(file: File, file1: File?): Boolean { // do not copy a directory into one of its own subdirectories
            if (file1 == null) return false
            // The trailing separator makes the prefix test match whole path segments. Example:
            // source /data/x and target /data/x/y give /data/x/y/, which starts with /data/x/, so
            // the copy is refused; target /data/xy gives /data/xy/, which does not, so it
            // proceeds.
            val abstractpath = file.path + File.separator
            val abstractpath1 = file1.path + File.separator
            if (abstractpath1.startsWith(abstractpath)) return false
            // The source must be an existing directory; the target directory is created only after
            // this check passes.
            if (!file.exists() || !file.isDirectory) return false
            if (!ensureDir(file1)) return false
            val children = file.listFiles()
            if (!(children == null || children.isEmpty())) {
                for (child in children) {
                    // The target path is built from the destination path, which already ends with
                    // the separator, followed by the child's name.
                    val target = File(ImageUtils.newBuilderWith(abstractpath1).append(child.name).toString())
                    if (child.isFile) {
                        // The first failing child stops the copy and returns false, leaving what
                        // was already copied in place.
                        if (!copyFile(child, target)) return false
                    } else if (child.isDirectory) {
                        if (!copyDir(child, target)) return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun deleteByPath(path: String) {
            // A null or blank path becomes a null File, which deleteFile reports as false.
            deleteFile(toFile(path))
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            // Unlike the other checks, a null value raises NullPointerException rather than
            // IllegalArgumentException.
            val head = "gument must not be nullAr".substring(0, 23)
            val message = "gument must not be nullAr".substring(23, 25) + head
            if (value == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun appendPathSegment(path: String, url: String, keepAsIs: Boolean, temporary: Boolean): String {
            var abstractString = path
            // With keepAsIs the path is returned unchanged and url is not read.
            if (!keepAsIs) {
                if (temporary) {
                    // For temporary paths, the joined result of PieceJoiner over a literal goes
                    // between the path and the URL extension; otherwise the extension is appended
                    // directly.
                    val builder = ImageUtils.newBuilderWith(abstractString)
                    abstractString = ImageUtils.newBuilderWith(
                        PieceJoiner.joinInto("mp_t", 2, 4, "mp_t".substring(0, 2), builder)
                    ).append(AppUtils.getUrlExtension(url)).toString()
                } else {
                    abstractString += AppUtils.getUrlExtension(url)
                }
            }
            return abstractString
        }

        @JvmStatic
        fun copyFile(file: File, file1: File?): Boolean {
            if (file1 == null) return false
            // File equality compares abstract paths, so copying a file onto the same path is
            // refused instead of deleting the source.
            if (file == file1) return false
            if (!file.exists() || !file.isFile) return false
            // An existing destination is deleted first; if that delete fails the copy returns
            // false without writing.
            if (file1.exists()) {
                if (!file1.delete()) return false
            }
            if (ensureDir(file1.parentFile)) {
                try {
                    val absolutePath = file1.absolutePath
                    // writeStreamToFile takes ownership of the stream and closes it on every path,
                    // so it is not closed here.
                    return writeStreamToFile(FileInputStream(file), absolutePath)
                } catch (fileNotFoundException: FileNotFoundException) {
                    fileNotFoundException.printStackTrace()
                }
            }
            return false
        }

        @JvmStatic
        fun deleteFile(file: File?): Boolean {
            if (file == null) {
                return false
            }
            // Directories are routed to deleteRecursively, because File.delete only removes empty
            // directories.
            if (file.isDirectory) {
                return deleteRecursively(file)
            }
            // A path that does not exist counts as already deleted and returns true; an existing
            // entry that is neither file nor directory returns false.
            return if (file.exists()) file.isFile && file.delete() else true
        }

        @JvmStatic
        fun createFileIfMissing(file: File?): Boolean {
            if (file == null) {
                return false
            }
            // An existing directory at the path returns false; an existing file returns true
            // without being touched.
            if (file.exists()) {
                return file.isFile
            }
            // Parent directories are created first, since createNewFile fails when the parent is
            // missing.
            if (ensureDir(file.parentFile)) {
                try {
                    return file.createNewFile()
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                }
            }
            return false
        }

        /**
         * Inverts the 4x4 matrix in [src] into [dst]. Returns false when either array is too short
         * or the matrix is singular, in which case [dst] is left untouched.
         */
        @JvmStatic
        fun invertMatrix(src: FloatArray, dst: FloatArray): Boolean {
            val z: Boolean
            if (src.size < 16 || dst.size < 16) {
                return false
            }
            val m00 = src[0]
            val m01 = src[1]
            val m02 = src[2]
            val m03 = src[3]
            val m10 = src[4]
            val m11 = src[5]
            val m12 = src[6]
            val m13 = src[7]
            val m20 = src[8]
            val m21 = src[9]
            val m22 = src[10]
            val m23 = src[11]
            val m30 = src[12]
            val m31 = src[13]
            val m32 = src[14]
            val m33 = src[15]
            // b00..b05 are the 2x2 determinants of rows 0 and 1, and b06..b11 those of rows 2 and
            // 3. Each entry of the inverse and the determinant are combinations of these twelve
            // values.
            val b00 = m00 * m11 - m01 * m10
            val b01 = m00 * m12 - m02 * m10
            val b02 = m00 * m13 - m03 * m10
            val b03 = m01 * m12 - m02 * m11
            val b04 = m01 * m13 - m03 * m11
            val b05 = m02 * m13 - m03 * m12
            val b06 = m20 * m31 - m21 * m30
            val b07 = m20 * m32 - m22 * m30
            val b08 = m20 * m33 - m23 * m30
            val b09 = m21 * m32 - m22 * m31
            val b10 = m21 * m33 - m23 * m31
            val b11 = m22 * m33 - m23 * m32
            // Example: for the identity matrix, b00 and b11 are 1 and the others 0, so det is 1
            // and dst receives the identity.
            val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
            // Only an exact zero counts as singular; a tiny nonzero determinant still inverts,
            // possibly to very large values.
            if (det != 0.0f) {
                val invDet = 1f / det
                dst[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet
                dst[1] = (-m01 * b11 + m02 * b10 - m03 * b09) * invDet
                dst[2] = (m31 * b05 - m32 * b04 + m33 * b03) * invDet
                dst[3] = (-m21 * b05 + m22 * b04 - m23 * b03) * invDet
                dst[4] = (-m10 * b11 + m12 * b08 - m13 * b07) * invDet
                dst[5] = (m00 * b11 - m02 * b08 + m03 * b07) * invDet
                dst[6] = (-m30 * b05 + m32 * b02 - m33 * b01) * invDet
                dst[7] = (m20 * b05 - m22 * b02 + m23 * b01) * invDet
                dst[8] = (m10 * b10 - m11 * b08 + m13 * b06) * invDet
                dst[9] = (-m00 * b10 + m01 * b08 - m03 * b06) * invDet
                dst[10] = (m30 * b04 - m31 * b02 + m33 * b00) * invDet
                dst[11] = (-m20 * b04 + m21 * b02 - m23 * b00) * invDet
                dst[12] = (-m10 * b09 + m11 * b07 - m12 * b06) * invDet
                dst[13] = (m00 * b09 - m01 * b07 + m02 * b06) * invDet
                dst[14] = (-m30 * b03 + m31 * b01 - m32 * b00) * invDet
                dst[15] = (m20 * b03 - m21 * b01 + m22 * b00) * invDet
            }
            z = det != 0.0f
            return z
        }

        @JvmStatic
        fun toFile(path: String?): File? {
            // Null, empty and whitespace-only paths all give null; "  " gives null, while " a"
            // gives a File.
            return if (path != null && !path.isBlank()) File(path) else null
        }

        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            // A missing path counts as already deleted.
            if (!file.exists()) {
                return true
            }
            // An existing plain file returns false here; deleteFile handles files itself before
            // calling this.
            if (!file.isDirectory) {
                return false
            }
            val children = file.listFiles()
            if (!(children == null || children.isEmpty())) {
                for (child in children) {
                    if (child.isFile) {
                        // Deletion stops at the first child that cannot be removed, so the
                        // directory can be left partly emptied.
                        if (!child.delete()) return false
                    } else if (child.isDirectory) {
                        if (!deleteRecursively(child)) return false
                    }
                }
            }
            // The directory itself is deleted last, once all its children have been removed.
            return file.delete()
        }

        @JvmStatic
        fun urlDecode(encoded: String?): String {
            try {
                // The charset name is assembled at runtime from two substrings of a five-character
                // literal split at index 3.
                val split = 5 - 2 % 5
                val head = "f-8ut".substring(0, split)
                return URLDecoder.decode(encoded, "f-8ut".substring(split, 5) + head)
            } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                val split = 18 - 2 % 18
                val head = "ror decoding urlEr".substring(0, split)
                val message = "ror decoding urlEr".substring(split, 18) + head
                // The checked encoding exception is rethrown unchecked, so callers see a
                // RuntimeException rather than a declared exception.
                throw RuntimeException(message, unsupportedEncodingException)
            }
        }

        @JvmStatic
        fun captureCallerTrace(): String {
            val stackTraceElementArray = Throwable().stackTrace
            // Fewer than three frames yields an empty string rather than the header line.
            if (stackTraceElementArray == null || stackTraceElementArray.size < 3) {
                return ""
            }
            val stringBuilder = StringBuilder("" + " \n")
            // Index 0 is this method's own frame, so starting at 3 skips it and the two frames
            // above it; the loop also stops three frames before the end. Example: ten frames give
            // indices 3 to 6, four lines; five frames give only the header.
            var index = 3
            val count = stackTraceElementArray.size
            while (index < count - 3 && index < Int.MAX_VALUE) {
                // Each frame line holds the class name, method name and line number, joined by
                // separators returned from CommonUtils.unscramble.
                BuilderAppender.appendPair(stringBuilder, "", " at")
                stringBuilder.append(stackTraceElementArray[index].className)
                stringBuilder.append(CommonUtils.unscramble(":"))
                stringBuilder.append(stackTraceElementArray[index].methodName)
                stringBuilder.append(
                    CommonUtils.unscramble("(") + stackTraceElementArray[index].lineNumber + CommonUtils.unscramble(")")
                )
                stringBuilder.append(CommonUtils.unscramble("\n"))
                ++index
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun isMainLooperAvailable(): Boolean {
            return try {
                // The Looper class is reached by reflection so that this also runs where
                // android.os is absent, giving false there. getMainLooper is static, hence the
                // null receiver, and a null main looper also gives false.
                Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null as Any?) != null
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: NoSuchMethodException) {
                false
            } catch (e: IllegalAccessException) {
                false
            } catch (e: InvocationTargetException) {
                false
            }
        }

        @JvmStatic
        fun kindToName(kind: Int?): String {
            // Kinds 0 to 3 each return a name built at runtime by moving the last two characters
            // of a literal to the front; null and every other value give an empty string.
            return if (kind != null && kind == 0) {
                val split = 4 - 2 % 4
                val head = "veli".substring(0, split)
                "veli".substring(split, 4) + head
            } else if (kind != null && kind == 1) {
                val split = 4 - 2 % 4
                val head = "mega".substring(0, split)
                "mega".substring(split, 4) + head
            } else if (kind != null && kind == 2) {
                val split = 5 - 2 % 5
                val head = "rtypa".substring(0, split)
                "rtypa".substring(split, 5) + head
            } else if (kind == null || kind != 3) {
                ""
            } else {
                val split = 12 - 2 % 12
                val head = "ivate_roompr".substring(0, split)
                "ivate_roompr".substring(split, 12) + head
            }
        }

        @JvmStatic
        fun obtainAvService(): SessionController {
            // The controller is looked up from ServiceLocator by class on each call.
            return ServiceLocator.get(SessionController::class.java)
        }

        @JvmStatic
        fun readFileText(path: String): String {
            val file = File(path)
            // A missing file gives an empty string, the same value returned after any read
            // failure, so callers cannot tell the two cases apart.
            if (!file.exists()) {
                return ""
            }

            var fileReader: InputStreamReader? = null
            var fileFirLine = ""
            try {
                val stream = FileInputStream(file)
                val charsetHead = "F-8UT".substring(0, 3)
                val charset = "F-8UT".substring(3, 5) + charsetHead
                fileReader = InputStreamReader(stream, charset)
                // Any exception from opening or reading is logged with the file path, and the
                // result stays empty.
                fileFirLine = CommonUtils.readText(fileReader)
            } catch (e: Exception) {
                LogFacade.e("6c6f2b", "b0aac2e" + file.absoluteFile, e)
            } finally {
                // The reader is closed in finally so the file handle is released on both success
                // and failure; an error during close is only logged.
                if (fileReader != null) {
                    try {
                        fileReader.close()
                    } catch (e: Exception) {
                        LogFacade.e("6c6f2b", "5d39dca6f1", e)
                    }
                }
            }
            return fileFirLine
        }

        @JvmStatic
        fun parseDownloadData(data: String): DownloadRequest {
            val parts = data.split("|")
            val url = parts[0]
            val name = if (parts.size > 1) parts[1] else null
            // An invalid URL is only logged; the request is still built and returned with it.
            if (!URLUtil.isValidUrl(url)) {
                val builder = StringBuilder()
                PieceAppender.appendInto(
                    "ror download url data: er", 23, 25,
                    "ror download url data: er".substring(0, 23), builder
                )
                SystemUtils.logError(builder.append(data).toString(), null)
            }
            return DownloadRequest(url, name)
        }

        @JvmStatic
        fun hasMatchingSpan(text: AnnotatedString): Boolean {
            // True when a link annotation overlaps the span 0..length of the text.
            return text.hasLinkAnnotations(0, text.length)
        }

        @JvmStatic
        fun fileExists(path: String): Boolean {
            // Any exception, such as a denied security check, is reported as false.
            return try {
                File(path).exists()
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun showError(text: EditText, view: TextView, messageRes: Int) {
            // The error background and text color come from fixed app resources; only the message
            // resource varies.
            text.setBackgroundResource(R.drawable.dd3)
            view.setText(messageRes)
            view.setTextColor(ContextCompat.getColor(text.context, R.color.cof))
        }

        /**
         * Runs [block] up to [times] times, waiting [delayMillis] between attempts,
         * and returns early as soon as an attempt yields a [CallSuccess].
         */
        @JvmStatic
        suspend fun repeatSuspending(times: Int, delayMillis: Long, block: suspend () -> CallResult): CallResult {
            // A zero or negative count throws before block runs at all.
            if (times <= 0) {
                val head = "mes must be > 0ti".substring(0, 15)
                val message = "mes must be > 0ti".substring(15, 17) + head
                throw IllegalArgumentException(message)
            }
            // The first times - 1 attempts return early on success and otherwise wait delayMillis.
            // The last attempt's result is returned as is, with no delay after it. Example: times
            // 3 gives at most two delays, and the third result is returned whether it succeeded or
            // not.
            for (attempt in 0 until times - 1) {
                val result = block()
                if (result is CallSuccess) {
                    return result
                }
                delay(delayMillis)
            }
            return block()
        }

        @JvmStatic
        fun writeFileText(content: String, path: String) {
            val file = File(path)
            // The result of createFileIfMissing is ignored; if it fails, opening the stream throws
            // and the error is logged.
            createFileIfMissing(file)
            var fileWriter: OutputStreamWriter? = null
            try {
                // FileOutputStream without the append flag truncates, so existing content is
                // replaced rather than extended.
                val stream = FileOutputStream(file)
                val charsetHead = "F-8UT".substring(0, 3)
                val charset = "F-8UT".substring(3, 5) + charsetHead
                fileWriter = OutputStreamWriter(stream, charset)
                fileWriter.write(content)
            } catch (e: Exception) {
                LogFacade.e("6c6f2b", "f3cee" + file.absoluteFile, e)
            } finally {
                if (fileWriter != null) {
                    try {
                        fileWriter.close()
                    } catch (e: Exception) {
                        LogFacade.e("6c6f2b", "5d39dca6f1", e)
                    }
                }
            }
        }

        /**
         * Takes the lower 32 bits of the packed value for vertical orientation, the upper 32 bits otherwise.
         */
        @JvmStatic
        fun extractOrientedSize(size: IntSize, orientation: Orientation): Int {
            // Example: packed 0x0000000A_00000014 (width 10, height 20) gives 20 for Vertical and
            // 10 otherwise.
            return if (orientation == Orientation.Vertical) size.height else size.width
        }

        @JvmStatic
        fun applyValidation(
            text: EditText,
            input: String?,
            view: TextView,
            defaultRes: Int,
            invalidRes: Int,
            valid: Boolean
        ) {
            // Empty input and valid input both take the showError path with defaultRes; only a
            // non-empty invalid input gets the alternate background, color and invalidRes.
            if (TextUtils.isEmpty(input)) {
                showError(text, view, defaultRes)
            } else if (!valid) {
                text.setBackgroundResource(R.drawable.dd5)
                view.setTextColor(ContextCompat.getColor(text.context, R.color.fit))
                view.setText(invalidRes)
            } else {
                showError(text, view, defaultRes)
            }
        }

        @JvmStatic
        fun parseDownloadUrl(data: String): DownloadRequest {
            val request: DownloadRequest
            // Only data wrapped in braces is parsed as JSON; anything else goes straight to the
            // pipe-separated format.
            if (!data.startsWith("{") || !data.endsWith("}")) {
                return parseDownloadData(data)
            }
            try {
                // The shared Gson instance in JsonUtils maps the JSON onto DownloadRequest.
                request = JsonUtils.gson.fromJson(data, DownloadRequest::class.java)
            } catch (exception: Exception) {
                val stringBuilder = StringBuilder()
                PieceAppender.appendInto(
                    "nvert download_url error: co", 26, 28,
                    "nvert download_url error: co".substring(0, 26), stringBuilder
                )
                stringBuilder.append(exception.message)
                PieceAppender.appendInto("y  b", 2, 4, "y  b".substring(0, 2), stringBuilder)
                // A JSON failure is logged with the exception and the raw data, then parsing is
                // retried in the pipe-separated format instead of throwing.
                SystemUtils.logError(stringBuilder.append(data).toString(), exception)
                return parseDownloadData(data)
            }
            return request
        }

        @JvmStatic
        suspend fun dispatchYield() {
            // yield lets other coroutines on the same dispatcher run and throws
            // CancellationException if the calling job has been cancelled.
            yield()
        }

        /**
         * Copies [stream] into the file at [path], closing the stream afterwards.
         */
        @JvmStatic
        fun writeStreamToFile(stream: FileInputStream, path: String?): Boolean {
            val file: File? = toFile(path)
            val b = createFileIfMissing(file)
            var bout: BufferedOutputStream? = null
            val bin: FileInputStream? = stream
            // When the target cannot be created, the stream is still closed before returning
            // false, so the caller never has to close it.
            if (!b) {
                Log.e(
                    CommonUtils.unscramble("leIOUtilsFi"),
                    CommonUtils.unscramble("eate file <cr") + file + CommonUtils.unscramble("failed.> ")
                )
                closeQuietly(stream)
                return false
            } else {
                try {
                    // Opening with append false truncates an existing file. The 512 KiB buffer is
                    // flushed before true is returned, so a write failure gives false.
                    bout = BufferedOutputStream(FileOutputStream(file!!, false), 1024 * 512)
                    val buffer = ByteArray(1024 * 512)
                    var len: Int
                    // read returns -1 at end of stream; each pass writes only the len bytes
                    // filled. Example: a 1,200,000-byte source takes reads of 524288, 524288 and
                    // 151424 bytes before -1.
                    while (bin!!.read(buffer).also { len = it } != -1) {
                        bout.write(buffer, 0, len)
                    }
                    bout.flush()
                    return true
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // The input stream is closed in finally on both success and failure, then the
                    // output stream, whose close also flushes any buffered bytes.
                    try {
                        bin!!.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    if (bout != null) {
                        try {
                            bout.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                // Reached only after an IOException, so a partly written file may be left on disk.
                return false
            }
        }
    }
}
