/*
 * Looks up the GiftFlyLayout in the host's activity by view id, giving null when the view is
 * absent.
 */
package live.room.ui

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.widget.GiftFlyLayout

class GiftFlyLayoutFinder(private val host: GiftBinding) : Function0<GiftFlyLayout?> {
    override fun invoke(): GiftFlyLayout? {
        return host.activity.findViewById(R.id.ks6) as GiftFlyLayout?
    }
}
