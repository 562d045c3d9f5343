package app.chat3

/**
 * The chat header's private-call button: a tap starts a private call with the peer (or, the first
 * time, asks for the price setting first).
 */
class CallOverlayAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.startPrivateCall()
    }
}
