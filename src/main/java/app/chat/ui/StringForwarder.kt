/*
 * Passes the given string straight to the adapter's optional onTextAction callback.
 */
package app.chat.ui

class StringForwarder(
    private val owner: RoomMessageAdapter,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        owner.onTextAction?.invoke(p0)
    }
}
