package callbacks

/**
 * Runs the action that was there before (when there was one), then the added one.
 */
class CombinedAction(
    private val first: (() -> Unit)?,
    private val then: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first?.invoke()
        then()
    }
}
