package viewmodel

import app.api.model.PagedListResponse
import app.profile2.UserGiftViewModel
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem

/**
 * Receives the gift wall response and posts its items to the view model's gift list.
 */
class UserGiftFlowCollector(private val viewModel: UserGiftViewModel) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val response = data as? PagedListResponse<UserGiftItem> ?: return
        viewModel.gifts.postValue(response.items)
    }
}
