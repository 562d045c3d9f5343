package media

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a bitmap to a file as a JPEG, so the upload that follows reads and hashes that file.
 */
object BitmapSaver {
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File) {
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        }
    }
}
