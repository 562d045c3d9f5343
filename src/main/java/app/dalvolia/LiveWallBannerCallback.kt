package app.dalvolia

import codec.StringDecoder
import app.event6.EventReporter
import app.config13.Logger2
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo

/**
 * Feeds the live wall's banner list into its banner section and reports whether the load returned
 * data (the success side of [LoadFailedHandler]).
 */
class LiveWallBannerCallback(private val fragment: DordaRioFragment2) : (List<CmsBannerInfo>?) -> Unit {
    override fun invoke(p1: List<CmsBannerInfo>?) {
        val bannerSection = fragment.adapter.bannerSection
        if (bannerSection != null) {
            bannerSection.setBanners(p1)
        } else {
            // Before the banner row is bound the list waits in the adapter, which applies it then.
            fragment.adapter.pendingBanners = p1
        }
        // Null and empty are both treated as no data.
        if (p1 == null || p1.isEmpty()) {
            val items = fragment.adapter.data
            // a lone CMS banner row left without banners is cleared
            if (items.size == 1 && items[0].isCmsBanner) {
                fragment.adapter.setNewData(null)
                Logger2.logDebug("xh" + "s-LiveFragment", "re" + "move empty banner")
            }
            EventReporter.sendBannerEvent(StringDecoder.decode("adlo"), StringDecoder.decode("ve_wallli"), (System.currentTimeMillis() - fragment.lastVisibleTime).toString(), StringDecoder.decode("il:no datafa"))
        } else {
            EventReporter.sendBannerEvent(StringDecoder.decode("adlo"), StringDecoder.decode("ve_wallli"), (System.currentTimeMillis() - fragment.lastVisibleTime).toString(), StringDecoder.decode("ccesssu"))
        }
    }
}
