/*
 * Result callback for the feedback screen: true shows the sk4 toast and finishes the activity,
 * while false shows sk3 and keeps it open.
 */
package app.ui3

import app.anchor.income.FeedbackActivity
import app.config13.ToastUtil
import jalsazo.camvideo.live.R

class LoginResultHandler(
    private val activity: FeedbackActivity
) : (Boolean) -> Unit {
    override fun invoke(isBanned: Boolean) {
        val g = activity

        if (isBanned) {
            ToastUtil.showShort(g.getString(R.string.sk4))
            g.finish()
        } else {
            ToastUtil.showShort(g.getString(R.string.sk3))
        }

    }
}
