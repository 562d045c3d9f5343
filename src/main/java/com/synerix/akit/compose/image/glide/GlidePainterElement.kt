/*
 * Compose modifier element that carries image settings to a PainterNode. create builds a node from
 * these settings. update copies them onto an existing node. When the request, placeholder, failure
 * model, content scale or context has changed, update also cancels the node's job, stops an
 * animating painter and registers a LaunchRequestAction to run after the owner's current apply
 * pass. Compose compares elements with equals, which works together with hashCode over the same
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.synerix.akit.compose.image.glide

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireOwner
import app.image.load.EffectTypeResolver
import app.image.load.LaunchRequestAction
import app.image.load.LoadLogMessage
import app.image.load.PainterNode
import app.image.load.RememberCallbacks
import app.image.load.TraceLog
import app.image.load.toLogString
import debug.DebugOptions

internal class GlidePainterElement(
    val alpha: Float,
    val alignment: Alignment, val colorFilter: ColorFilter?, val placeholderModel: Painter?, val contentScale: ContentScale, val failureModel: EffectTypeResolver?, val context: DebugOptions,
    val requestModel: Any?
) :
    ModifierNodeElement<PainterNode>() {
    /**
     * Checks all eight properties. alpha is compared with compareTo, so NaN equals NaN while 0f
     * and -0f are different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GlidePainterElement) {
            return false
        }
        if (requestModel != other.requestModel) {
            return false
        }
        if (placeholderModel != other.placeholderModel) {
            return false
        }
        if (failureModel != other.failureModel) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        if (contentScale != other.contentScale) {
            return false
        }
        if (alpha.compareTo(other.alpha) != 0) {
            return false
        }
        if (colorFilter != other.colorFilter) {
            return false
        }
        if (context != other.context) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step adds the next field and multiplies by 31, in the same order as equals, with
        // nulls counting as 0 and overflow wrapping. As a result, the request hash is scaled by
        // 31^7, and context's hash is added last without scaling.
        var result = (if (requestModel != null) requestModel.hashCode() else 0) * 31
        result = (result + (if (placeholderModel != null) placeholderModel.hashCode() else 0)) * 31
        // failureModel contributes its resource id here, not its hashCode.
        result = (result + (failureModel?.resId ?: 0)) * 31
        result = (alignment.hashCode() + result) * 31
        result = (contentScale.hashCode() + result) * 31
        result = (alpha.hashCode() + result) * 31
        result = (result + (if (colorFilter != null) colorFilter.hashCode() else 0)) * 31
        return context.hashCode() + result
    }

    override fun toString(): String {
        val requestDesc = requestModel.toLogString()
        // A null placeholder prints a fixed word instead of the PainterModel wrapper.
        val placeholderDesc = if (placeholderModel == null) "llnu".substring(
            4 - 2 % 4,
            4
        ) + "llnu".substring(0, 4 - 2 % 4) else "PainterModel(" + placeholderModel + ")"
        return StringBuilder("GlidePainterElement(requestModel=")
            .append(requestDesc)
            .append(", placeholderModel=")
            .append(placeholderDesc)
            .append(", failureModel=")
            .append(failureModel).append(", alignment=")
            .append(alignment).append(", contentScale=").append(contentScale).append(", alpha=")
            .append(alpha)
            .append(", colorFilter=").append(colorFilter).append(", context=").append(context)
            .append(")")
            .toString()
    }

    /**
     * alignment, alpha and colorFilter are set after construction, and these are the same three
     * properties that update always overwrites.
     */
    override fun create(): PainterNode {
        val node: PainterNode = PainterNode(
            requestModel,
            placeholderModel,
            failureModel,
            context, contentScale
        )
        node.alignment = alignment
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun update(node: PainterNode) {
        var needsUpdate = false

        val n: PainterNode = node as PainterNode
        // These three are always copied but never set needsUpdate, so a change to only them just
        // invalidates measurement and drawing.
        n.alignment = alignment
        n.alpha = alpha
        n.colorFilter = colorFilter
        // Each request-related field that differs is written to the node and sets needsUpdate.
        if (requestModel != n.key) {
            needsUpdate = true
            n.key = requestModel
        }
        if (placeholderModel != n.placeholder) {
            needsUpdate = true
            n.placeholder = placeholderModel
        }
        if (failureModel != n.requestConfig) {
            needsUpdate = true
            n.requestConfig = failureModel
        }
        if (contentScale != n.contentScale) {
            needsUpdate = true
            n.contentScale = contentScale
        }

        // A changed context is stored without setting needsUpdate, but because the else branch is
        // skipped, the reload below still runs. For example, a change to only alpha returns early,
        // while a change to only context reloads.
        if (context != n.debugConfig) {
            n.debugConfig = context
        } else if (!needsUpdate) {
            n.invalidateMeasurement()
            n.invalidateDraw()
            return  // nothing to do
        }
        val eventName: String? = "up" + "date"
        // This reads the node's debugConfig after the assignment above, so the new context decides
        // whether logging happens.
        if (n.debugConfig.loggingEnabled) {
            TraceLog.traceLog(
                "Gl" + "ideRequestNode"
            ) { n.LoadLogMessage(requestModel, eventName) }
        }

        // The previous job is cancelled and cleared before a new request is registered.
        n.job?.cancel()
        n.job = null

        val currentPainter: Painter? = n.painter
        // Only a painter that implements RememberCallbacks gets stopAnimation.
        if (currentPainter is RememberCallbacks) {
            currentPainter.stopAnimation()
        }
        val request: LaunchRequestAction =
            LaunchRequestAction(n, n.key)
        // The request is not run inside update; it waits until the owner finishes applying the
        // current changes.
        n.requireOwner().registerOnEndApplyChangesListener(request)

        n.invalidateMeasurement()
        n.invalidateDraw()
    }
}
