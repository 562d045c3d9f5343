/*
 * A no-argument callback whose invocation does nothing.
 */
package app.chat3

object EmptyAction : () -> Unit {
    override operator fun invoke() {
    }
}
