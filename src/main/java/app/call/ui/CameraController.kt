package app.call.ui

/**
 * Confirm button of the anchor's close-room dialogs: the anchor ends the live (or, without full
 * access, leaves), and the close is reported, as the leave confirm of the other dialog does.
 */
class CameraController(private val owner: AnchorLiveEndFragment) : () -> Unit {
    override fun invoke() {
        AnchorLiveEndFragment.reportAnchorEnd(owner)
    }
}
