/*
 * Builds the modifier chain for one image: clipping to bounds, then accessibility semantics, then
 * a GlidePainterElement that holds the request settings.
 */
package com.synerix.akit.compose.image.glide

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import app.image.load.EffectTypeResolver
import debug.DebugOptions

object GlidePainterFactory {
    /**
     * Extends contextProvider. Because clipToBounds comes before the element in the chain,
     * anything the element draws is clipped to the layout bounds.
     */
    @JvmStatic
    fun createPainter(
        contextProvider: Modifier,
        requestModel: Any?,
        placeholderModel: Painter?,
        failureModel: EffectTypeResolver?,
        contentDescription: String?,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        context: DebugOptions
    ): Modifier = contextProvider.clipToBounds().semantics {
        // A null description sets no ContentDescription, but the Image role is set either way.
        if (contentDescription != null) {
            set(
                SemanticsProperties.ContentDescription,
                listOf(contentDescription)
            )
        }

        role = Role.Image
    }.then(
        GlidePainterElement(
            alpha, alignment, colorFilter,
            placeholderModel, contentScale, failureModel, context, requestModel
        )
    )

}
