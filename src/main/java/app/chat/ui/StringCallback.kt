/*
 * Forwards each received string to the adapter's onTextAction, if that callback is set.
 */
package app.chat.ui

class StringCallback(
    private val owner: RoomMessageAdapter,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        owner.onTextAction?.invoke(p0)
    }
}
