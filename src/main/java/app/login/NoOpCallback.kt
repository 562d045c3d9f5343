package app.login

/**
 * Shared callback that does nothing, for dialogs needing no dismiss action.
 */
internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
