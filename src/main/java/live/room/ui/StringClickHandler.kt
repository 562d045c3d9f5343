/*
 * Forwards a click to the chat fragment's onTextClick, passing the text fixed at construction.
 */
package live.room.ui

import android.view.View

class StringClickHandler(
    private val listener: ChatFragment,
    private val text: String
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        listener.onTextClick.invoke(text)
    }
}
