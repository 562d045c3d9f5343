/*
 * Runs inside a cache-draw scope. It builds a two-color vertical gradient and loads an image
 * resource as a bitmap, then registers DrawBackgroundLambda with the gradient, the image and a
 * height scaled to the scope's width.
 */
package app.rewards.dialog

import android.content.Context
import androidx.compose.ui.draw.CacheDrawScope as DrawCacheScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import com.jalsazo.lib.images.ResourceImages

class ThemePreviewBuilder(
    val context: Context
) : (DrawCacheScope) -> Any? {

    override fun invoke(scope: DrawCacheScope): Any? {
        val gradient = Brush.verticalGradient(listOf(Color(0xFF2E1545), Color(0xFF151419)))
        val drawable = ResourceImages.getDrawable(context, jalsazo.camvideo.live.R.mipmap.lp9)
        val image = drawable?.let { it.toBitmap() }?.let { it.asImageBitmap() }
        // Height over width of the image, or 1 when the drawable is missing; a 400-wide, 200-tall
        // image on a 1080 px scope gives a height of 540 px.
        val aspectRatio = image?.let { it.height.toFloat() / it.width } ?: 1f
        val scopeWidth = scope.size.width
        val height = scopeWidth * aspectRatio
        return scope.onDrawWithContent(DrawBackgroundLambda(gradient, image, height))
    }
}
