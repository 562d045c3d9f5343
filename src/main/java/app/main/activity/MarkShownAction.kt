/*
 * Sets the main activity's pendingWelcome flag to true when invoked.
 */
package app.main.activity

class MarkShownAction(
    private val owner: MainActivity
) : () -> Unit {

    override fun invoke() {
        owner.pendingWelcome = true
    }
}
