package app.tabs

import app.live.model2.UserProfile
import app.api.model.PagedListResponse
import views.VisibilityUtils

class MicListUpdateHandler(
    private val fragment: ContributionRankingFragment,
) : (PagedListResponse<UserProfile>?) -> Unit {
    override fun invoke(response: PagedListResponse<UserProfile>?) {
        // A null response, a null list and an empty list all show the empty text in place of the
        // list.
        if (response?.getItems()?.isNotEmpty() == true) {
            fragment.adapter.submitList(response?.getItems())
            VisibilityUtils.setGone(fragment.binding!!.emptyText)
            VisibilityUtils.setVisible(fragment.binding!!.recyclerView)
        } else {
            VisibilityUtils.setVisible(fragment.binding!!.emptyText)
            VisibilityUtils.setGone(fragment.binding!!.recyclerView)
        }
    }
}
