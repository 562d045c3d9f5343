package files

import android.content.Context
import com.luck.picture.lib.tools.PictureFileUtils
import okio.BufferedSource
import okio.buffer
import okio.sink
import java.io.Closeable
import java.io.File

/**
 * The cache files of picked media (UiUtils.cacheRemoteFile), in PictureSelector's cache folder.
 */
object FileCacheUtils {

    /** PictureSelector's path for a cached copy named [name] of the given mime type. */
    @JvmStatic
    fun getCachePath(context: Context, name: String, mimeType: String?, customFileName: String): String {
        return PictureFileUtils.createFilePath(context, name, mimeType, customFileName)
    }

    /** Copies the whole source into [file]; false when the copy fails. Both ends are closed. */
    @JvmStatic
    fun writeToFile(source: BufferedSource, file: File): Boolean {
        val sink = file.sink().buffer()
        return try {
            sink.writeAll(source)
            sink.flush()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            close(source)
            close(sink)
        }
    }

    @JvmStatic
    fun close(closeable: Closeable?) {
        PictureFileUtils.close(closeable)
    }
}
