/*
 * Like CloseClickHandler, it runs the adapter's optional onSecondaryAction on click and does not
 * use the view.
 */
package app.chat.ui

import android.view.View

class DismissClickHandler(
    private val owner: RoomMessageAdapter,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.onSecondaryAction?.invoke()
    }
}
