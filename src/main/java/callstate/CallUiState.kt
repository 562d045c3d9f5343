package callstate

/**
 * UI state of the one-to-one call screen that the call's events report: whether the gift panel is
 * open ("true" or "false"). The panel toggle writes it; the first-video-frame event reads it.
 */
object CallUiState {
    @JvmField
    var currentState: String = false.toString()
}
