package media

import android.content.Context
import android.media.ExifInterface
import java.io.IOException

/**
 * Reads a picture file's EXIF orientation as the rotation in degrees (0, 90, 180 or 270); a file
 * without the tag, or one that cannot be read, gives 0.
 */
object ExifUtils {
    @JvmStatic
    fun readOrientation(context: Context, path: String?): Int {
        if (path == null) return 0
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
    }
}
