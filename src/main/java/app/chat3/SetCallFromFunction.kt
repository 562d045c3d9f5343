package app.chat3

/**
 * Sets the call source on the panel when invoked.
 */
class SetCallFromFunction(private val panel: ChatFragment) : () -> Unit {
    override operator fun invoke() {
        panel.setCallFrom()
    }
}
