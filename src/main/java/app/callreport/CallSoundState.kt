package app.callreport

/**
 * State of the call ring sound shared by the call screens: whether its timing window is open, a
 * hangup that arrived inside that window, and whether the sound was stopped by the user.
 */
object CallSoundState {
    /** True while the ring sound's timing window is open. */
    @JvmField
    var timing: Boolean = false

    /** A hangup came while [timing] was set; the call is finished after it. */
    @JvmField
    var pendingHangup: Boolean = false

    /** The sound was stopped by the user (answer or pay), not by the call ending. */
    @JvmField
    var manualStop: Boolean = false

    /** Back to the state of a call that has not rung yet. */
    fun reset() {
        timing = false
        pendingHangup = false
        manualStop = false
    }
}
