package app.ui.gift

import androidx.lifecycle.Observer
import jalsazo.camvideo.live.internal.activity.user.UserGiftWallActivity
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem

/**
 * Shows the gift wall's list (the view model's gifts) in the page's grid adapter.
 */
class GiftWallBinder(private val activity: UserGiftWallActivity) : Observer<List<UserGiftItem>?> {
    override fun onChanged(value: List<UserGiftItem>?) {
        activity.giftAdapter.submitList(value)
    }
}
