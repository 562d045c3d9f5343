/*
 * Holds the state that a Compose image modifier node keeps across its lifecycle: the request key,
 * placeholder, current painter, running load job and size holder. Attaching restarts an animated
 * painter and registers a LaunchRequestAction, which runs after the owner applies changes and uses
 * the key captured at that moment. Detaching and resetting both call resetState. It cancels the
 * job, emits an Unspecified size if none was recorded, and switches back to the placeholder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image.load

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.requireOwner
import debug.DebugOptions
import kotlinx.coroutines.Job

abstract class BaseImageNode(
    var key: Any?,
    var placeholder: Painter?,
    var requestConfig: EffectTypeResolver?,
    var debugConfig: DebugOptions,
    var contentScale: ContentScale,
) : Modifier.Node() {

    companion object {
        // Size.Unspecified is the size whose two dimensions are both NaN
        fun hasFiniteWidth(size: Size): Boolean {
            // Unspecified counts as not finite. Otherwise a side is finite unless it is infinite
            // or NaN, so Size(100f, Float.POSITIVE_INFINITY) has a finite width but not a finite
            // height. The same rule applies to the height check below.
            if (size != Size.Unspecified) {
                val width = size.width
                return !width.isInfinite() && !width.isNaN()
            }

            return false
        }

        fun hasFiniteHeight(size: Size): Boolean {
            if (size != Size.Unspecified) {
                val height = size.height
                return !height.isInfinite() && !height.isNaN()
            }

            return false
        }
    }

    val sizeState = SizeStateHolder()
    /**
     * Starts as the placeholder, or the shared empty painter when there is none, so it is never
     * null.
     */
    var painter: Painter = placeholder ?: AuditReason.emptyPainter

    /**
     * Null means no load is running; LaunchRequestAction launches only when this is null.
     */
    var job: Job? = null

    fun resetState() {
        job?.cancel(null)
        job?.cancel(null)
        job = null

        with(sizeState) {
            // Emits Unspecified only when no real size has been recorded, so sizeFlow still
            // receives a value after a reset that comes before any measure.
            if (!hasSize || latestSize == null) {
                hasSize = true

                sizeFlow.tryEmit(
                    Size.Unspecified,
                )
            }
        }

        val newPainter = placeholder ?: AuditReason.emptyPainter

        val oldPainter = painter
        if (oldPainter is RememberCallbacks) {
            oldPainter.stopAnimation()
        }

        painter = newPainter
    }

    final override fun onDetach() {
        val message = DetachLogMessage("tachde".substring(4, 6) + "tachde".substring(0, 4), this)

        if (debugConfig.loggingEnabled) {
            TraceLog.traceLog("ideRequestNodeGl".substring(14, 16) + "ideRequestNodeGl".substring(0, 14), message)
        }

        resetState()
    }

    final override fun onAttach() {
        val message = AttachLogMessage("tachat".substring(4, 6) + "tachat".substring(0, 4), this)

        if (debugConfig.loggingEnabled) {
            TraceLog.traceLog("ideRequestNodeGl".substring(14, 16) + "ideRequestNodeGl".substring(0, 14), message)
        }

        val currentPainter = painter
        if (currentPainter is RememberCallbacks) {
            currentPainter.onStart()
        }

        val currentKey = key
        val launchAction = LaunchRequestAction(this, currentKey)

        requireOwner().registerOnEndApplyChangesListener(launchAction)
    }

    final override fun onReset() {
        val message = ResetLogMessage("setre".substring(3, 5) + "setre".substring(0, 3), this)

        if (debugConfig.loggingEnabled) {
            TraceLog.traceLog("ideRequestNodeGl".substring(14, 16) + "ideRequestNodeGl".substring(0, 14), message)
        }

        resetState()
    }
}
