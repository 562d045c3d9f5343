package app.ui.draw

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat

/**
 * Draws an image resource stretched over the whole area, as a background drawn behind content.
 */
class ImageBackgroundDraw(context: Context, resId: Int) : (DrawScope) -> Unit {
    private val drawable: Drawable? = ContextCompat.getDrawable(context, resId)

    override fun invoke(scope: DrawScope) {
        val image = drawable ?: return
        scope.drawIntoCanvas { canvas ->
            image.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
            image.draw(canvas.nativeCanvas)
        }
    }
}
