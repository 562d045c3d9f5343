package listener

import jalsazo.camvideo.live.internal.activity.VipCardActivity
import jalsazo.camvideo.live.lib_commons.model.VipCardModel

/**
 * Receives the card center fetched after the first product load of the VIP card screen and binds
 * it with the purchase state shown (the cached card bound before it hides that state).
 */
class BannerClickListener(private val activity: VipCardActivity) : (VipCardModel) -> Unit {
    override fun invoke(model: VipCardModel) {
        activity.bindModel(model, false)
    }
}
