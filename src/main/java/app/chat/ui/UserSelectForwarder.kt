/*
 * On click, it passes the guide's diamondId and the flag true to the adapter's onGameIconClick. A
 * null selection sends a null id.
 */
package app.chat.ui

import android.view.View

import app.live.model2.DiamondGuideInfo

class UserSelectForwarder(
    private val owner: RoomMessageAdapter,
    private val selection: DiamondGuideInfo?,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.onGameIconClick?.invoke(
            selection?.diamondId,
            true
        )
    }
}
