/*
 * A shared no-argument action that does nothing when invoked.
 */
package app.dialog3

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
