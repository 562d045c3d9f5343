/*
 * Wraps another bitmap decoder so that, when a load carries blur params under the blur option, the
 * decoded bitmap is blurred with the renderscript Toolkit. A factory function then turns the
 * bitmap into the caller's resource type. Glide asks handles first and then calls decode. The
 * companion supplies factories for bitmap and drawable output.
 */
package app.image.blur

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.google.android.renderscript.Toolkit

/**
 * A decoder that decodes a bitmap with the wrapped decoder, blurs it and maps it to the output resource.
 */
class BlurTransformation<Input : Any, Output>(
    val decoderContext: BitmapDecoderContext,
    val bitmapDecoder: ResourceDecoder<Input, Bitmap>,
    val resultFactory: (Bitmap, BitmapDecoderContext) -> Resource<Output>?
) : ResourceDecoder<Input, Output> {
    override fun decode(source: Input, width: Int, height: Int, options: Options): Resource<Output>? {
        val params = options[BlurCacheKeys.key]
        val resource = bitmapDecoder.decode(source, width, height, options)
        // If the wrapped decoder yields no resource, decode returns null and nothing is blurred.
        var result = resource?.get() ?: return null
        // Radius and pass count come from the load's blur params; zero of either skips the blur
        val radius = (params?.radius ?: 0).coerceIn(0, 25)
        val passes = (params?.passes ?: 0).coerceIn(0, 25)
        if (radius != 0 && passes != 0) {
            // Each pass blurs the previous pass's output, so three passes at radius 10 give a
            // stronger blur than a single pass.
            repeat(passes) {
                result = Toolkit.blur(result, radius)
            }
        }
        return resultFactory(result, decoderContext)
    }

    /**
     * Claims the source only when the blur option is set and the wrapped decoder also accepts it,
     * so loads without blur params go to other decoders.
     */
    override fun handles(source: Input, options: Options): Boolean {
        val hasBlur = options[BlurCacheKeys.key] != null
        // The log tag is assembled from two slices of one literal, and the debug line records
        // whether the option was present.
        val tagTail = "urBitmapDecoderBl".substring(0, 15)
        Log.d("urBitmapDecoderBl".substring(15, 17) + tagTail, "handle $hasBlur")
        return hasBlur && bitmapDecoder.handles(source, options)
    }

    companion object {
        /**
         * Wraps the bitmap in a pooled Glide resource, so releasing it hands the bitmap back to
         * the pool.
         */
        val toBitmapResult: (Bitmap, BitmapDecoderContext) -> Resource<Bitmap>? = { bitmap, context ->
            BitmapResource.obtain(bitmap, context.bitmapPool)
        }

        /**
         * Builds on the bitmap result and defers creating the BitmapDrawable until it is
         * requested, using the app's resources.
         */
        val toDrawableResult: (Bitmap, BitmapDecoderContext) -> Resource<BitmapDrawable>? = { bitmap, context ->
            val bitmapResult = toBitmapResult(bitmap, context)
            LazyBitmapDrawableResource.obtain(context.context.resources, bitmapResult)
        }

        /**
         * Exposes the drawable factory with a star-projected result type for callers that don't
         * fix the output type.
         */
        val resultAdapter: (Bitmap, BitmapDecoderContext) -> Resource<*>? = { bitmap, context ->
            toDrawableResult(bitmap, context) as? Resource<*>
        }
    }
}
