/*
 * Forwards a click, with the clicked view and the bound mic user, to the adapter's onViewClick
 * callback when one is set.
 */
package app.live.binders

import android.view.View
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

class MicUserClickListener(
    private val owner: LiveMicUserAdapter,
    private val user: LiveMicUserInfo
) : (Any) -> Unit {
    override fun invoke(v: Any) {
        val listener = owner.onViewClick
        if (listener != null) {
            listener.invoke(v as View, user)
        }
    }
}
