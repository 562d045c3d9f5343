/*
 * Shared singleton that does nothing, for use wherever a () -> Unit callback is required.
 */
package app.dialog4

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
