/*
 * For scene 27, reads a link from the params, sets its type query parameter to normal when the
 * presenter runs in mode 2 or to wrap_content otherwise, and opens the result as a chat page.
 * Other scenes do nothing.
 */
package app.live.config

import android.net.Uri
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * For scene 27, takes the link from [params], adjusts its query parameters for the
 * presenter's mode and opens it.
 */
class PageParamLinkOpener(
    val sceneId: Int,
    val presenter: GemDialogController,
    val params: JSONObject,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (sceneId == 27) {
            val keyTail = "epLinkde".substring(0, 6)
            var pageParam = params.optString("epLinkde".substring(6, 8) + keyTail)
            val suffixType = if (presenter.mode == 2) "no" + "rmal" else "wr" + "ap_content"
            // Opaque links such as mailto: make getQueryParameter throw; the catch then lets the
            // link open unchanged.
            try {
                if (pageParam.isNotEmpty()) {
                    val uri = Uri.parse(pageParam)
                    val pageKey = "pa" + "ge"
                    // Only links with a page parameter are rewritten; others open as given.
                    if (uri.getQueryParameter(pageKey) != null) {
                        val builder = uri.buildUpon()
                        val typeKey = "ty" + "pe"
                        if (uri.getQueryParameter(typeKey) != null) {
                            // An existing type is dropped by rebuilding the query from every other
                            // name, keeping repeated values, so the new type ends up last:
                            // ?page=a&type=b&c=d in mode 2 becomes ?page=a&c=d&type=normal.
                            builder.clearQuery()
                            uri.queryParameterNames.forEach { name ->
                                if (name != "type") {
                                    uri.getQueryParameters(name).forEach { value ->
                                        builder.appendQueryParameter(name, value)
                                    }
                                }
                            }
                        }
                        builder.appendQueryParameter(typeKey, suffixType)
                        pageParam = builder.build().toString()
                    }
                }
            } catch (e: Exception) {
            }
            if (pageParam.length > 0) {
                (ServiceLocator.get(CallNavigator::class.java) as CallNavigator).openChatPage(presenter.activity, pageParam)
            }
        }
    }
}
