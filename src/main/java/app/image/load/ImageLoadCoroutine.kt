/*
 * Builds a Glide request from an image node's config, then streams the loaded image into the node
 * as ScriptCallback states. The size and scale-dependent transforms are set first, then the
 * optional resource config. Integer models are read directly as Android resources in a flow that
 * emits at most once and then completes. Other models go through Glide in a callback flow that
 * stays open until the collecting coroutine is cancelled, which also cancels the Glide request.
 * The function suspends while it collects.
 */
package app.image.load

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.ui.layout.ContentScale
import androidx.core.content.ContextCompat
import app.image.transform.ExtraTransform
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalsazo.lib.images.ResourceImages
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import com.bumptech.glide.load.resource.bitmap.CenterCrop

suspend fun ImageLoadCoroutine(request: BaseImageNode, model: Any?) {
    val config = request.debugConfig
    var requestBuilder = config.builderFactory(config.context)
    val handler = request.sizeState

    // Apply the target size when one is known
    handler.latestSize?.let { status ->
        requestBuilder = requestBuilder.override(status.width, status.height)
    }

    // Apply logic based on scale mode: crop decodes to cover the target and center-crops; the
    // other scales fit the image inside it
    requestBuilder = when (request.contentScale) {
        ContentScale.Fit -> applyTransforms(requestBuilder, config)
        // Crop scales the decode so the image covers the target, about 533x400 for a 4000x3000
        // source and a 400x400 target, and CenterCrop then trims it to 400x400. CenterCrop runs
        // before the config transforms, and ExtraTransform.Default runs last.
        ContentScale.Crop -> applyScaledTransforms(
            requestBuilder,
            com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_OUTSIDE,
            (listOf(CenterCrop()) + config.transforms.orEmpty()) + ExtraTransform.Default,
            config.scaleOption
        )
        ContentScale.FillBounds -> applyTransforms(requestBuilder, config)
        ContentScale.Inside -> applyTransforms(requestBuilder, config)
        ContentScale.FillWidth -> applyTransforms(requestBuilder, config)
        ContentScale.FillHeight -> applyTransforms(requestBuilder, config)
        else -> requestBuilder
    }

    // When the node has a request config, the builder is passed through ResourceImages with its
    // resource id.
    request.requestConfig?.let {
        requestBuilder = ResourceImages.drawable(requestBuilder, it.resId)
    }

    // An Int model is treated as a resource id and loaded without the Glide builder, so the size
    // and transforms above don't apply to it.
    val flow: Flow<ScriptCallback> = if (model is Int) {
        val context = config.context
        flow {
            val drawable = try {
                ContextCompat.getDrawable(context, model)
            } catch (_: Exception) {
                null
            }
            drawable?.let {
                emit(ScriptCallback(it.toImage(), it.intrinsicSize()))
            }
        }
    } else {
        val loaded = when (model) {
            is String -> requestBuilder.load(model)
            is File -> requestBuilder.load(model)
            is Uri -> requestBuilder.load(model)
            else -> requestBuilder.load(model)
        }
        callbackFlow {
            val glideRequest = loaded.listener(object : RequestListener<Drawable> {
                // Returning false from both callbacks lets Glide continue its normal target
                // handling. A failed load emits nothing, and the flow stays open.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false
                override fun onResourceReady(drawable: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false.also {
                    // The result of trySend is ignored, so a state sent after the channel has
                    // closed is dropped.
                    trySend(ScriptCallback(drawable.toImage(), drawable.intrinsicSize()))
                }
            }).submit(handler.latestSize?.width ?: Target.SIZE_ORIGINAL, handler.latestSize?.height ?: Target.SIZE_ORIGINAL)

            awaitClose {
                glideRequest.cancel(true)
            }
        }
    }

    // Each state is handed to the node. A new state cancels any update from the previous state
    // that is still running.
    flow.collectLatest { state ->
        request.updateState(state)
    }
}
