/*
 * On any error, calls setGoneIfHidden(false) on the owner's entrance, if it exists.
 */
package live.room.ui

import app.kv.setGoneIfHidden

class HideLayoutOnError(private val owner: RechargeRewardController) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.entrance?.setGoneIfHidden(false)
    }
}
