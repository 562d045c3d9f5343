/*
 * Click handler that runs the adapter's optional onAction callback and ignores the clicked view.
 */
package app.chat.ui

import android.view.View

class ButtonClickHandler(
    private val owner: RoomMessageAdapter,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.onAction?.invoke()
    }
}
