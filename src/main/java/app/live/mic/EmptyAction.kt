package app.live.mic

/**
 * Action with no parameters whose invoke does nothing when called.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
