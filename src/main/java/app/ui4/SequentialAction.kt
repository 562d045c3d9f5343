/*
 * Function object that runs first and then second, skipping whichever is null.
 */
package app.ui4

class SequentialAction(
    private val first: (() -> Unit)? = null,
    private val second: (() -> Unit)? = null
) : () -> Unit {
    override fun invoke() {
        first?.invoke()
        second?.invoke()
    }
}
