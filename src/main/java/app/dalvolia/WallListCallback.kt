package app.dalvolia

import codec.StringDecoder
import app.event6.EventReporter
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo
import app.config13.Logger2

/**
 * Feeds the wall list into the banner section and reports whether the load returned data.
 */
class WallListCallback(private val fragment: DordaRioFragment2) : (List<CmsBannerInfo>?) -> Unit {
    override fun invoke(p1: List<CmsBannerInfo>?) {
        val bannerSection = fragment.adapter.bannerSection
        if (bannerSection != null) {
            // The banner section receives the list even when it is null or empty.
            bannerSection.setBanners(p1)
        }
        // Null and empty are both treated as no data.
        if (p1 == null || p1.isEmpty()) {
            val items = fragment.adapter.data
            // a lone CMS banner left over from an earlier load is cleared
            if (items.size == 1 && items.find { it.isCmsBanner } != null) {
                fragment.adapter.setNewData(null)
                Logger2.logDebug("xh" + "s-LiveFragment", "re" + "move empty banner")
            }
            // The elapsed time is measured from the fragment's lastVisibleTime, in milliseconds.
            EventReporter.sendBannerEvent(StringDecoder.decode("adlo"), StringDecoder.decode("ve_wallli"), (System.currentTimeMillis() - fragment.lastVisibleTime).toString(), StringDecoder.decode("il:no datafa"))
        } else {
            EventReporter.sendBannerEvent(StringDecoder.decode("adlo"), StringDecoder.decode("ve_wallli"), (System.currentTimeMillis() - fragment.lastVisibleTime).toString(), StringDecoder.decode("ccesssu"))
        }
    }
}
