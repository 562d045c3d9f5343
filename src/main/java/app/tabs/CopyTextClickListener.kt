/*
 * Shows the view model's text in a short toast when the back icon is tapped, and does nothing if
 * that text is null.
 */
package app.tabs

import android.view.View
import app.config13.ToastUtil

class CopyTextClickListener(
    private val fragment: ContributionRankingFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel!!.text?.let { content ->
            ToastUtil.showShort(
                content
            )
        }
    }
}
