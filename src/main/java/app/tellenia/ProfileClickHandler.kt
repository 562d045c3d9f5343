/*
 * Passes a tapped item's imageUrl and the fragment's activity to ImageLoader's permission-gated
 * download when DeviceUtils.isActivityAlive returns false.
 */
package app.tellenia

import app.config13.ImageLoader
import reward.RewardInfo
import app.kv.DeviceUtils

/**
 * Handles the image action of an adapter item
 */
class ProfileClickHandler(private val fragment: TelleNiaFragment) : Function1<RewardInfo, Unit> {

    override fun invoke(reward: RewardInfo) {
        if (!DeviceUtils.isActivityAlive(fragment.activity)) {
            ImageLoader.downloadImageWithPermission(
                fragment.requireActivity(),
                reward.imageUrl
            )
        }
    }
}
