/*
 * A zero-argument callback whose invoke has an empty body and returns Unit.
 */
package app.dalvolia

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
