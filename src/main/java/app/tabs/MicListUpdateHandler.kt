/*
 * Switches the ranking dialog between its list and its empty state depending on the response
 * items.
 */
package app.tabs

import app.live.model2.UserProfile
import app.api.model.PagedListResponse
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible

class MicListUpdateHandler(
    private val fragment: ContributionRankingFragment,
) : (PagedListResponse<out UserProfile>?) -> Unit {
    override fun invoke(response: PagedListResponse<out UserProfile>?) {
        // A null response, null items or an empty list all take the else branch; three items, say,
        // are submitted, and the list replaces the empty text.
        if (response?.getItems()?.isNotEmpty() == true) {
            fragment.adapter.submitList(response?.getItems())
            fragment.binding!!.emptyText.setGone()
            fragment.binding!!.recyclerView.setVisible()
        } else {
            fragment.binding!!.emptyText.setVisible()
            fragment.binding!!.recyclerView.setGone()
        }
    }
}
