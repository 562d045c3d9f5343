package app.live.floatanim

/**
 * The tap on the panel's action button: hands itself to the panel's action callback, which tells
 * it from the shown report (ActionShownEffect) by its type.
 */
class ActionClick(private val onAction: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(this)
    }
}
