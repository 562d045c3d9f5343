/*
 * On click, it asks UrlService for the url under key 1 and opens it in a web dialog. The dialog
 * uses the captured view's context rather than the clicked view's. It then sends a click analytics
 * event.
 */
package app.chat.ui

import android.view.View

import app.analytics4.EventLogger
import app.liveroom.audit.WebDialogHandler
import com.jalsazo.lib.ralratia.ServiceLocator
import app.url.UrlService

/**
 * Promotion click -- opens the promotion url and tracks analytics.
 */
class PromotionClickAction(
    private val view: View
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val url = ServiceLocator.get(UrlService::class.java).getUrl(1)
        ServiceLocator.get(WebDialogHandler::class.java).openUrl(
            view.context,
            url
        )

        EventLogger("exchange_promotion_chat_section_anchor").also {
            it.putParam("event_action", "click")
        }.send()
    }
}
