/*
 * Action with no parameters whose invoke does nothing when called.
 */
package app.live.mic

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
