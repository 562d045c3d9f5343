package app.call

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.chat.CopywriterType
import app.config13.Logger2
import app.liveroom.audit.LiveAuditState
import app.liveroom.audit.LiveRoomHost
import app.liveroom.audit.WebDialogHandler
import app.main.activity.MainActivity
import app.telnerix.ui.WebPageActivity
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.lib_commons.model.CommonConstantsKt
import jalsazo.camvideo.live.lib_commons.model.RouterInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * The app's deep-link router. A link is either a web address (http or https), which opens in the
 * app's web page, or an app link whose path names a [Page] and whose query carries the
 * [RouterParams] that page needs. A missing context, a blank link or an unknown page opens
 * nothing and is only logged.
 */
object IntimacyNavigator {

    private const val TAG = "IntimacyNavigator"

    /** Source tag of a live room entered from the in-room reward task list. */
    private const val FROM_ROOM_REWARD = "room_reward"

    /** The pages an app link can open, by the link's path. */
    enum class Page(val path: String) {
        LiveRoom("/live_room"),
        Web("/web"),
        Main("/main")
    }

    /** The routes the app supports, each with the parameters its page reads; the web bridge lists them. */
    enum class Route(private val page: Page, private vararg val routeParams: RouterParams) {
        LiveRoom(Page.LiveRoom, RouterParams.UID, RouterParams.LiveId, RouterParams.RoomType, RouterParams.From),
        Web(Page.Web, RouterParams.Url),
        Main(Page.Main);

        fun path(): String = page.path

        fun params(): Array<out RouterParams> = routeParams
    }

    /** Splits a link into scheme, domain, path and the known query parameters. */
    fun parseRouter(uri: Uri): RouterInfo {
        val info = RouterInfo()
        info.scheme = uri.scheme ?: ""
        info.domain = uri.host ?: ""
        info.hostPath = uri.path ?: ""
        // An opaque link (e.g. "mailto:x") has no query to read.
        if (uri.isHierarchical) {
            for (param in RouterParams.values()) {
                uri.getQueryParameter(param.value)?.let { info.putParam(param, it) }
            }
        }
        return info
    }

    fun open(context: Context?, link: String?) {
        if (context == null || link.isNullOrBlank()) {
            Logger2.logDebug(TAG, "open skipped, link=$link")
            return
        }
        openDeepLink(context, Uri.parse(link.trim()))
    }

    fun openDeepLink(context: Context?, uri: Uri?) {
        if (context == null || uri == null) {
            Logger2.logDebug(TAG, "openDeepLink skipped, uri=$uri")
            return
        }
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            WebPageActivity.start(context, uri.toString())
            return
        }
        val info = parseRouter(uri)
        when (info.hostPath) {
            Page.LiveRoom.path -> gotoLiveRoom(info, context, false)
            Page.Web.path -> {
                val url = info.getParam(RouterParams.Url)
                if (url.isNullOrBlank()) {
                    Logger2.logWarn(TAG, "web link without url: $uri")
                } else {
                    WebPageActivity.start(context, url)
                }
            }
            Page.Main.path -> {
                val intent = Intent(context, MainActivity::class.java)
                // A non-Activity context has no task to start into.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            else -> Logger2.logWarn(TAG, "no page for link: $uri")
        }
    }

    /**
     * Enters the anchor's live room named by the link's uid, live id and room type. A link from
     * the in-room reward task list is reported with the room-reward source; any other link with
     * its own "from" parameter.
     */
    fun gotoLiveRoom(router: RouterInfo, context: Context, fromRoomReward: Boolean, auditState: LiveAuditState? = null) {
        val uid = router.getParam(RouterParams.UID)
        if (uid.isNullOrBlank()) {
            Logger2.logWarn(TAG, "live room link without uid")
            return
        }
        val anchor = UserInfo().apply {
            this.uid = uid
            liveId = router.getParam(RouterParams.LiveId) ?: ""
        }
        val roomType = router.getParam(RouterParams.RoomType)?.toIntOrNull() ?: 0
        val from = if (fromRoomReward) FROM_ROOM_REWARD else router.getParam(RouterParams.From) ?: ""
        // Mask 496 leaves tags, poster, game and audit state at their defaults; 240 passes the audit state.
        LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(
            ServiceLocator.get(LiveRoomHost::class.java), context, anchor, from, roomType,
            null, 0, null, null, auditState, if (auditState == null) 496 else 240
        )
    }

    /** Where a chat's top copywriter banner leads: the intimacy page, or nowhere for None. */
    fun navigateTo(context: Context, point: CopywriterType) {
        if (point == CopywriterType.IntimacyDetail) {
            ServiceLocator.get(WebDialogHandler::class.java).openUrl(context, CommonConstantsKt.getINTIMACY_RULE_URL())
        }
    }

    // The callers reach open under these names too.
    fun navigate(context: Context?, link: String?) = open(context, link)

    fun navigate(router: RouterInfo, context: Context, fromRoomReward: Boolean) = gotoLiveRoom(router, context, fromRoomReward)

    fun openDeeplink(context: Context?, link: String?) = open(context, link)

    fun openLink(context: Context?, link: String?) = open(context, link)

    fun openUrl(context: Context?, url: String?) = open(context, url)
}
