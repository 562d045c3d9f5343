package debug

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation

/**
 * Settings of a compose image load (app.image.load's nodes, GlidePainterElement's context): the
 * context the request is built in, how its Glide request builder is made, the extra bitmap
 * transforms, and whether the nodes write their trace lines (TraceLog).
 */
data class DebugOptions(
    val context: Context,
    val builderFactory: (Context) -> RequestBuilder<Drawable>,
    val transforms: List<Transformation<Bitmap>>?,
    val loggingEnabled: Boolean,
)
