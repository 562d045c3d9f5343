package media.upload

import android.graphics.Bitmap
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Writes the bitmap into [file] as JPEG through [BitmapSaver]; true when compression succeeded.
 */
suspend fun Bitmap.compressTo(file: File): Boolean =
    suspendCoroutineUninterceptedOrReturn<Boolean> { cont -> BitmapSaver(this, file, null).invoke(null, cont) }
