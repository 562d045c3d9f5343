package com.synerix.akit.compose.image.glide

import app.flags.AppHelpers
import app.graphics.color.GiftStrategy
import app.image.load.EffectTypeResolver
import layout.ContextProvider
import layout.ImageAlignment
import loading.LoadContext
import painter.ImagePainter
import scale.ScaleMode
import ui.accessibility.BaseCallFragment
import ui.accessibility.LivingInfoRequest
import ui.accessibility.setRole

object GlidePainterFactory {
    /**
     * Wraps the provider in a default graphics layer and adds semantics, then appends the image
     * element.
     */
    @JvmStatic
    fun createPainter(
        contextProvider: ContextProvider,
        requestModel: Any?,
        placeholderModel: ImagePainter?,
        failureModel: EffectTypeResolver?,
        contentDescription: String?,
        alignment: ImageAlignment,
        contentScale: ScaleMode,
        alpha: Float,
        colorFilter: GiftStrategy?,
        context: LoadContext
    ): ContextProvider = LivingInfoRequest.applyProperties(AppHelpers.applyDefaultGraphicsLayer(contextProvider)) {
        // Without a description no description entry is set, but the role is applied either way.
        if (contentDescription != null) {
            set(
                BaseCallFragment.descriptionKey,
                listOf(contentDescription)
            )
        }

        setRole(5)
    }.then(
        GlidePainterElement(
            alpha, alignment, colorFilter,
            placeholderModel, contentScale, failureModel, context, requestModel
        )
    )

}
