/*
 * Receives the banner list and either applies it to the fragment's banner controller or keeps it
 * in pendingBanners until isBannerReady is true. In both cases it then reports a banner event with
 * the time since lastRefreshTime and an outcome chosen by whether the list had items.
 */
package app.profile3

import app.config13.Logger2
import app.event6.EventReporter
import app.text.StringDecoder

/**
 * 横幅数据回调：已就绪时直接交给横幅控件，否则先暂存；随后上报加载结果
 */
class BannerListCallback(val fragment: MeFragment) : (List<*>?) -> Unit {
    override fun invoke(p1: List<*>?) {
        if (fragment.isBannerReady) {
            // The list is applied directly here, so any list stored earlier is dropped.
            fragment.pendingBanners = null
            fragment.bannerController?.setBanners(p1)
            Logger2.logDebug("iN", "${"fr"}esh banner")
        } else {
            // Each early delivery overwrites the stored one, so only the latest list is kept.
            fragment.pendingBanners = p1
            Logger2.logDebug("iN", "${"wa"}it fresh banner")
        }
        // A null list and an empty list both take the no-data branch, even when the list was only
        // stored.
        if (p1.isNullOrEmpty()) {
            EventReporter.sendBannerEvent(
                StringDecoder.decode("adlo"),
                StringDecoder.decode("me"),
                (System.currentTimeMillis() - fragment.lastRefreshTime).toString(),
                StringDecoder.decode("il:no datafa")
            )
        } else {
            EventReporter.sendBannerEvent(
                StringDecoder.decode("adlo"),
                StringDecoder.decode("me"),
                (System.currentTimeMillis() - fragment.lastRefreshTime).toString(),
                StringDecoder.decode("ccesssu")
            )
        }
    }
}
