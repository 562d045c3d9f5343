package app.chat3

import app.chat.Copywriter
import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleIntimacyView

/**
 * Shows the chat's top copywriters as the title's banners: each becomes a banner item with its
 * text, its deeplink and its badge type. Nothing is shown while the title view is not bound.
 */
class GiftTag(
    private val fragment: ChatFragment2,
) : suspend (List<Copywriter>) -> Unit {

    override suspend fun invoke(value: List<Copywriter>) {
        val banners = value.map { ChatTitleIntimacyView.BannerItem(it.copywriter, it.deeplink, it.point) }
        fragment.titleView?.setBanner(banners)
    }
}
