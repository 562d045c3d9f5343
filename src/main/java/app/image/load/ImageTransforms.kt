package app.image.load

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import app.image.transform.ExtraTransform
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import debug.DebugOptions

/**
 * The scale transform of every content scale but crop: the image is fitted inside the target
 * without being scaled up (CENTER_INSIDE), then the options' transforms and ExtraTransform.Default
 * are applied.
 */
internal fun applyTransforms(
    requestBuilder: RequestBuilder<Drawable>,
    config: DebugOptions,
): RequestBuilder<Drawable> = applyScaledTransforms(
    requestBuilder,
    DownsampleStrategy.CENTER_INSIDE,
    (listOf(CenterInside()) + config.transforms.orEmpty()) + ExtraTransform.Default,
    config.scaleOption,
)

/**
 * Decodes with the given downsample strategy and applies the transforms in order. With required
 * set the request fails for a resource that the transforms cannot handle; otherwise such a resource
 * is shown untransformed (Glide's optional transforms).
 */
internal fun applyScaledTransforms(
    requestBuilder: RequestBuilder<Drawable>,
    strategy: DownsampleStrategy,
    transforms: List<Transformation<Bitmap>>,
    required: Boolean,
): RequestBuilder<Drawable> {
    val downsampled = requestBuilder.downsample(strategy)
    val transformation: Transformation<Bitmap> =
        if (transforms.size == 1) transforms[0] else MultiTransformation(transforms)
    return if (required) {
        downsampled.transform(transformation)
    } else {
        downsampled.optionalTransform(transformation)
    }
}

/**
 * Shows a loaded image: the old painter is stopped and the new one started, then the node is
 * re-measured (unless its size is fixed by its constraints) and redrawn.
 */
internal fun BaseImageNode.updateState(state: ScriptCallback) {
    val oldPainter = painter
    if (oldPainter is RememberCallbacks) {
        oldPainter.stopAnimation()
    }

    painter = state.painter

    val newPainter = state.painter
    if (newPainter is RememberCallbacks) {
        newPainter.onStart()
    }

    val painterNode = this as PainterNode
    if (!painterNode.fixedConstraints) {
        painterNode.invalidateMeasurement()
    }
    painterNode.invalidateDraw()
}
