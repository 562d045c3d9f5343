/*
 * Applies each received image state to the node. It picks a painter for the state, stops the
 * outgoing painter's animation and starts the new one. It then always invalidates drawing, and
 * invalidates measurement too unless the last constraints were fixed.
 */
package app.image.load

import android.graphics.drawable.Drawable
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

internal class StateUpdateCoroutine(
    private val node: BaseImageNode,
    private val model: Any,
) {
    suspend operator fun invoke(state: ImageState<*>) {
        val text = "artRequestst".substring(10, 12) + "artRequestst".substring(0, 10)
        val message = CollectLatestLogMessage(text, model, state)

        if (node.debugConfig.loggingEnabled) {
            TraceLog.traceLog("ideRequestNodeGl".substring(14, 16) + "ideRequestNodeGl".substring(0, 14), message)
        }

        // An error falls back from its drawable to the placeholder and then to the empty painter.
        // A success casts its data to Drawable and throws if it is anything else. A cleared state
        // shows the placeholder or the empty painter.
        val targetPainter = when (state) {
            is ImageState.ImageStateError<*> -> {
                state.drawable?.toImage() ?: node.placeholder ?: AuditReason.emptyPainter
            }
            is ImageState.ImageStateSuccess<*> -> {
                (state.data as Drawable).toImage()
            }
            is ImageState.ImageStateCleared<*> -> {
                node.placeholder ?: AuditReason.emptyPainter
            }
        }

        val oldPainter = node.painter
        if (oldPainter is RememberCallbacks) {
            oldPainter.stopAnimation()
        }

        node.painter = targetPainter

        if (targetPainter is RememberCallbacks) {
            targetPainter.onStart()
        }

        val painterNode = node as PainterNode

        // With a fixed width and height the layout size cannot change, so only a redraw is needed.
        if (!painterNode.fixedConstraints) {
            painterNode.invalidateMeasurement()
        }

        painterNode.invalidateDraw()
    }
}
