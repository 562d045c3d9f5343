/*
 * Copies each observed check-in day into the adapter's selected day. Reading adapter.value creates
 * the lazy adapter if it does not exist yet.
 */
package app.dialogs

class SignCountObserver(
    private val host: SignInDialog
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        val adapterPosition = value
        host.adapter.value.selectedDay = adapterPosition
    }
}
