package app.party.mic

/**
 * Dismisses the controller's dialog when the operation fails.
 */
class DismissDialogOnError(
    val owner: PartyMicController,
) : (Throwable?) -> Unit {

    /**
     * The error itself is ignored. The dialog is dismissed on any failure, and nothing happens if
     * no dialog is held.
     */
    override fun invoke(err: Throwable?) {
        owner.resultDialog?.dismiss()
    }
}
