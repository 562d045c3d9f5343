package app.image.load

import debug.DebugOptions
import kotlinx.coroutines.Job

abstract class BaseImageNode(
    var key: Any,
    var placeholder: an5.b2?,
    var requestConfig: EffectTypeResolver,
    var debugConfig: DebugOptions,
    var contentScale: aua.gO,
) : acT.gp_2.b2() {

    companion object {
        // 9205357640488583168L is the packed size whose two dimensions are both NaN
        fun hasFiniteWidth(size: Long): Boolean {
            if (!akC.eq.g(size, 9205357640488583168L)) {
                val width = akC.eq.d1(size)
                return !width.isInfinite() && !width.isNaN()
            }

            return false
        }

        /**
         * Same rule as hasFiniteWidth, applied to the height.
         */
        fun hasFiniteHeight(size: Long): Boolean {
            if (!akC.eq.g(size, 9205357640488583168L)) {
                val height = akC.eq.T(size)
                return !height.isInfinite() && !height.isNaN()
            }

            return false
        }
    }

    val sizeState = SizeStateHolder()
    /**
     * Starts as the placeholder, or the empty painter when none is given, never null.
     */
    var painter: an5.b2 = placeholder ?: AuditReason.emptyPainter

    var job: Job? = null

    /**
     * Cancels the load, reports an unspecified size once if none is known yet, and restores the
     * placeholder.
     */
    fun resetState() {
        job?.cancel(null)
        job?.cancel(null)
        job = null

        with(sizeState) {
            // Emits the unspecified size only when no value is held yet, so an existing measured
            // size is kept.
            if (!hasValue || value == null) {
                hasValue = true

                flow.tryEmit(
                    akC.eq(9205357640488583168L),
                )
            }
        }

        val newPainter = placeholder ?: AuditReason.emptyPainter

        val oldPainter = painter
        // The outgoing painter is stopped; the placeholder is not started here, only on attach.
        if (oldPainter is RememberCallbacks) {
            oldPainter.stopAnimation()
        }

        painter = newPainter
    }

    /**
     * On detach the load is cancelled and the node reverts to its placeholder.
     */
    final override fun asw() {
        val message = DetachLogMessage("tachde".substring(4, 6) + "tachde".substring(0, 4), this)

        if (debugConfig.loggingEnabled) {
            ChatFragment.traceSink.log("ideRequestNodeGl".substring(14, 16) + "ideRequestNodeGl".substring(0, 14), message)
        }

        resetState()
    }

    /**
     * Restarts the current painter, then defers the launch so it checks the key captured here
     * against the key at run time.
     */
    final override fun avf() {
        val message = AttachLogMessage("tachat".substring(4, 6) + "tachat".substring(0, 4), this)

        if (debugConfig.loggingEnabled) {
            ChatFragment.traceSink.log("ideRequestNodeGl".substring(14, 16) + "ideRequestNodeGl".substring(0, 14), message)
        }

        val currentPainter = painter
        if (currentPainter is RememberCallbacks) {
            currentPainter.onStart()
        }

        val currentKey = key
        val launchAction = LaunchRequestAction(this, currentKey)

        ard.gO.eq(this).Y(launchAction)
    }

    /**
     * Reset clears state exactly like detach.
     */
    final override fun axD() {
        val message = ResetLogMessage("setre".substring(3, 5) + "setre".substring(0, 3), this)

        if (debugConfig.loggingEnabled) {
            ChatFragment.traceSink.log("ideRequestNodeGl".substring(14, 16) + "ideRequestNodeGl".substring(0, 14), message)
        }

        resetState()
    }
}
