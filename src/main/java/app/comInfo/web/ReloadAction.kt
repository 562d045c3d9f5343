package app.comInfo.web

/**
 * Runs [GenderBirthdayActivity.openHome] on the owning screen.
 */
internal class ReloadAction(private val owner: GenderBirthdayActivity) : Function0<Unit> {
    /**
     * Delegates to the owner so the action can be passed as a plain callback.
     */
    override fun invoke() {
        owner.openHome()
    }
}
