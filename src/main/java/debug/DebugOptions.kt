package debug

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation

/**
 * Settings of a compose image load (app.image.load's nodes, GlidePainterElement's context): the
 * context the request is built in, how its Glide request builder is made, the extra bitmap
 * transforms, whether the nodes write their trace lines (TraceLog), and whether the scale transforms
 * are required (a resource they cannot handle fails) or optional (it is shown untransformed).
 */
data class DebugOptions(
    val context: Context,
    val builderFactory: (Context) -> RequestBuilder<Drawable>,
    val transforms: List<Transformation<Bitmap>>?,
    val loggingEnabled: Boolean,
    val scaleOption: Boolean = false,
)
