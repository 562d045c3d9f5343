/*
 * Passes each shown density conversion to delegate and adds a pause gate built on a mutex.
 * resumeAfterPause locks the gate and clears both flags; awaitGate then suspends until pause or
 * cancel unlocks it, and passes straight through while the gate is free. awaitGate returns at once
 * if already paused or cancelled and always reports the paused flag.
 */
package app.flags

import app.metrics.ScreenDensity
import kotlinx.coroutines.sync.Mutex

class SuspendableDensity(private val delegate: ScreenDensity) : InitiateFunGameReply, ScreenDensity {
    private var cancelled = false
    private val gate = Mutex(false)
    private var paused = false

    override fun roundToPx(f: Float) = delegate.roundToPx(f)
    override fun unitToPx(l: Long) = delegate.unitToPx(l)
    override fun intToDp(i: Int) = delegate.intToDp(i)
    override fun fontScale() = delegate.fontScale()
    override fun pxToDp(f: Float) = delegate.pxToDp(f)
    override fun dpToPx(f: Float) = delegate.dpToPx(f)
    override fun sizeToPx(l: Long) = delegate.sizeToPx(l)
    override fun getDensity() = delegate.getDensity()
    override fun dpToUnit(f: Float) = delegate.dpToUnit(f)
    override fun unitToDp(l: Long) = delegate.unitToDp(l)
    override fun pxToUnit(f: Float) = delegate.pxToUnit(f)

    fun cancel() {
        cancelled = true
        if (gate.isLocked) {
            gate.unlock(null)
        }
    }

    fun pause() {
        paused = true
        if (gate.isLocked) {
            gate.unlock(null)
        }
    }

    /**
     * Suspends if the gate is already held, so a second call with no pause or cancel in between
     * waits.
     */
    suspend fun resumeAfterPause() {
        gate.lock(null)
        paused = false
        cancelled = false
    }

    override suspend fun awaitGate(): Boolean {
        if (paused || cancelled) return paused
        gate.lock(null)
        gate.unlock(null)
        return paused
    }
}
