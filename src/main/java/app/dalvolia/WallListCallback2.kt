/*
 * Takes a loaded banner list and either shows it at once or keeps it in the adapter's
 * pendingBanners for later. It then sends one banner-load event with the milliseconds since
 * lastLoadTime and a result code.
 */
package app.dalvolia

import app.event6.EventReporter
import strings.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo

class WallListCallback2(val controller: PartyWallFragment) : Function1<List<CmsBannerInfo>?, Unit> {
    override fun invoke(response: List<CmsBannerInfo>?) {
        val source = this.controller
        val adapter = source.adapter
        val banners = adapter.bannerHolder
        // Banners are shown directly only while the fragment is visible and the banner holder
        // exists. Otherwise the latest response replaces any pending one.
        if (source.isVisible && banners != null) {
            banners.setBanners(response)
        } else {
            adapter.pendingBanners = response
        }
        // Only a non-null empty list takes the no-data code. A null response reports the same code
        // as a non-empty list.
        if (response != null && response.isEmpty()) {
            val eventId = StringDecoder.decode("adlo")
            val pageName = StringDecoder.decode("at_wallch")
            // For example, a load that started 850 ms earlier sends "850".
            val duration = (System.currentTimeMillis() - source.lastLoadTime).toString()
            val resultCode = StringDecoder.decode("il:no datafa")
            EventReporter.sendBannerEvent(eventId, pageName, duration, resultCode)
        } else {
            val eventId = StringDecoder.decode("adlo")
            val pageName = StringDecoder.decode("at_wallch")
            val duration = (System.currentTimeMillis() - source.lastLoadTime).toString()
            val resultCode = StringDecoder.decode("ccesssu")
            EventReporter.sendBannerEvent(eventId, pageName, duration, resultCode)
        }
    }
}
