/*
 * Click handler for MicHistoryDialog that toasts the session's nextToken, doing nothing when
 * session or token is null; a null viewModel throws.
 */
package app.dialog6

import android.view.View
import app.config13.ToastUtil

internal class CopyCodeOnClick(private val source: MicHistoryDialog) : Function1<View, Unit> {
    override fun invoke(elementView: View) {
        val viewModel = source.viewModel
        var nextToken: String? = null
        val session = viewModel!!.session
        if (session != null) {
            nextToken = session.nextToken
        }

        if (nextToken == null) {
            return
        }

        ToastUtil.showShort(nextToken)
    }
}
