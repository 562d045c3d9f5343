/*
 * Converts Android drawables into Compose painters and sizes, and holds a lazily built handler
 * bound to the main looper.
 */
package app.image.load

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * The handler is created on first access without synchronization.
 */
val mainHandler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

/**
 * Bitmap and color drawables map to dedicated painters; every other drawable, nine-patch included,
 * is mutated first so that state changes made while painting don't reach drawables sharing its
 * constant state.
 */
fun Drawable.toImage(): Painter {
    return when (this) {
        is BitmapDrawable -> BitmapPainter(bitmap.asImageBitmap())
        is ColorDrawable -> ColorPainter(Color(this.color))
        is NinePatchDrawable -> DrawablePainter(mutate())
        else -> DrawablePainter(mutate())
    }
}

fun Drawable.intrinsicSize(): Size {
    // A drawable without an intrinsic size, such as a ColorDrawable reporting -1, gives
    // Size.Unspecified, while a 120x80 image gives Size(120f, 80f).
    return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }
}
