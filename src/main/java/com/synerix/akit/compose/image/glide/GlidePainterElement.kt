package com.synerix.akit.compose.image.glide

import app.common.util.ComboLogger
import app.graphics.color.GiftStrategy
import app.image.load.AnimatablePainter
import app.image.load.ChatFragment
import app.image.load.EffectTypeResolver
import app.image.load.LaunchRequestAction
import app.image.load.LoadLogMessage
import app.image.load.ModelDescriber
import app.image.load.PainterNode
import app.media.CrashShieldReporter
import layout.ContextProvider
import layout.ImageAlignment
import loading.LoadContext
import node.ChannelStatus
import node.HeartbeatResponse
import node.NodeLookup
import painter.ImagePainter
import scale.ScaleMode

/**
 * create builds a PainterNode from these fields, and update reconfigures an existing one in place.
 */
internal class GlidePainterElement(
    val alpha: Float,
    val alignment: ImageAlignment, val colorFilter: GiftStrategy?, val placeholderModel: ImagePainter?, val contentScale: ScaleMode, val failureModel: EffectTypeResolver?, val context: LoadContext,
    val requestModel: Any?
) :
    HeartbeatResponse<ContextProvider.Node>() {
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
        // Unlike ==, compareTo treats NaN as equal to NaN.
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
        var result = (if (requestModel != null) requestModel.hashCode() else 0) * 31
        result = (result + (if (placeholderModel != null) placeholderModel.hashCode() else 0)) * 31
        // failureModel contributes its value field here, not its hashCode.
        result = (result + (failureModel?.value ?: 0)) * 31
        result = (alignment.hashCode() + result) * 31
        result = (contentScale.hashCode() + result) * 31
        result = ComboLogger.hashWithFloat(alpha, result, 31)
        result = (result + (if (colorFilter != null) colorFilter.hashCode() else 0)) * 31
        return context.hashCode() + result
    }

    override fun toString(): String {
        val requestDesc = ModelDescriber.describe(requestModel)
        val placeholderDesc = if (placeholderModel == null) "llnu".substring(
            4 - 2 % 4,
            4
        ) + "llnu".substring(0, 4 - 2 % 4) else "PainterModel(" + placeholderModel + ")"
        return CrashShieldReporter.concatFive(
            "GlidePainterElement(requestModel=",
            requestDesc,
            ", placeholderModel=",
            placeholderDesc,
            ", failureModel="
        ).append(failureModel).append(", alignment=")
            .append(alignment).append(", contentScale=").append(contentScale).append(", alpha=")
            .append(alpha)
            .append(", colorFilter=").append(colorFilter).append(", context=").append(context)
            .append(")")
            .toString()
    }

    /**
     * The constructor takes only the load-related fields, so the three display properties are
     * assigned afterwards.
     */
    override fun create(): ContextProvider.Node {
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

    /**
     * Alignment, alpha and colorFilter are always copied and only need a relayout and redraw. A
     * change to the request, placeholder, failure model, scale or context starts a new load.
     */
    override fun update(node: ContextProvider.Node) {
        var needsUpdate = false

        val n: PainterNode = node as PainterNode
        n.alignment = alignment
        n.alpha = alpha
        n.colorFilter = colorFilter
        if (requestModel != n.requestModel) {
            needsUpdate = true
            n.requestModel = requestModel
        }
        if (placeholderModel != n.placeholderModel) {
            needsUpdate = true
            n.placeholderModel = placeholderModel
        }
        if (failureModel != n.failureModel) {
            needsUpdate = true
            n.failureModel = failureModel
        }
        if (contentScale != n.contentScale) {
            needsUpdate = true
            n.contentScale = contentScale
        }

        // A change of context alone restarts the load, even though needsUpdate stays false.
        if (context != n.context) {
            n.context = context
        } else if (!needsUpdate) {
            // No load input changed, so the node is only re-laid-out and redrawn for the copied
            // display properties.
            NodeLookup.layoutNode(n).invalidateLayout()
            ChannelStatus.invalidateDraw(n)
            return  // nothing to do
        }
        val eventName: String? = "up" + "date"
        if (n.context.debugLogging) {
            ChatFragment.logger.log(
                "Gl" + "ideRequestNode",
                LoadLogMessage(n, requestModel, eventName)
            )
        }

        // The old request is cleared and an animated painter is stopped before the new launch is
        // posted.
        n.clearRequest()

        val currentPainter: ImagePainter? = n.painter
        if (currentPainter is AnimatablePainter) {
            currentPainter.stop()
        }
        val request: LaunchRequestAction =
            LaunchRequestAction(n, n.requestModel)
        // The launch is posted to the owner, not run inline during update.
        NodeLookup.owner(n).post(request)

        NodeLookup.layoutNode(n).invalidateLayout()
        ChannelStatus.invalidateDraw(n)
    }
}
