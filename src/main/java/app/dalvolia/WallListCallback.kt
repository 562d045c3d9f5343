package app.dalvolia

import codec.StringDecoder
import app.event6.EventReporter
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo
import jalsazo.camvideo.live.lib_commons.model.PartyWallItemInfo
import app.config13.Logger2

/**
 * Feeds the wall list into the banner section and reports whether the load returned data.
 */
class WallListCallback(private val fragment: PartyWallFragment) : (List<CmsBannerInfo>?) -> Unit {
    override fun invoke(p1: List<CmsBannerInfo>?) {
        val bannerSection = fragment.adapter.bannerHolder
        if (bannerSection != null) {
            // The banner section receives the list even when it is null or empty.
            bannerSection.setBanners(p1)
        } else {
            // Before the banner row is bound the list waits in the adapter, which applies it then.
            fragment.adapter.pendingBanners = p1
        }
        // Null and empty are both treated as no data.
        if (p1 == null || p1.isEmpty()) {
            val items = fragment.adapter.data
            // a lone CMS banner left over from an earlier load is cleared
            if (items.size == 1 && items.find { (it as? PartyWallItemInfo)?.type == PartyWallItemInfo.TYPE_CMS_BANNER } != null) {
                fragment.adapter.setNewData(null)
                Logger2.logDebug("xh" + "s-LiveFragment", "re" + "move empty banner")
            }
            // The elapsed time is measured from the fragment's lastLoadTime, in milliseconds.
            EventReporter.sendBannerEvent(StringDecoder.decode("adlo"), StringDecoder.decode("ve_wallli"), (System.currentTimeMillis() - fragment.lastLoadTime).toString(), StringDecoder.decode("il:no datafa"))
        } else {
            EventReporter.sendBannerEvent(StringDecoder.decode("adlo"), StringDecoder.decode("ve_wallli"), (System.currentTimeMillis() - fragment.lastLoadTime).toString(), StringDecoder.decode("ccesssu"))
        }
    }
}
