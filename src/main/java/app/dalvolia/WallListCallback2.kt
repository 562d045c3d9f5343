package app.dalvolia

import app.event6.EventReporter
import strings.StringDecoder

class WallListCallback2(val controller: CameraController) : Function1<List<BannerIdResponse>?, Unit> {
    override fun invoke(response: List<BannerIdResponse>?) {
        val source = this.controller
        val adapter = source.getAdapter()
        val banners = adapter.getBannerHolder()
        if (source.getVisible() && banners != null) {
            banners.setBanners(response)
        } else {
            adapter.setPendingBanners(response)
        }
        if (response != null && response.isEmpty()) {
            val eventId = StringDecoder.decode("adlo")
            val pageName = StringDecoder.decode("at_wallch")
            val duration = (System.currentTimeMillis() - source.getLastLoadTime()).toString()
            val resultCode = StringDecoder.decode("il:no datafa")
            EventReporter.sendBannerEvent(eventId, pageName, duration, resultCode)
        } else {
            val eventId = StringDecoder.decode("adlo")
            val pageName = StringDecoder.decode("at_wallch")
            val duration = (System.currentTimeMillis() - source.getLastLoadTime()).toString()
            val resultCode = StringDecoder.decode("ccesssu")
            EventReporter.sendBannerEvent(eventId, pageName, duration, resultCode)
        }
    }
}
