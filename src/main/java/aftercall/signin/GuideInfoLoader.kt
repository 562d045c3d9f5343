/*
 * Requests guide info for the host BannerController and turns a successful reply into one of two
 * outcomes. If guiding is refused, it only marks the host as shown. Otherwise, on the main thread,
 * it emits a card item into the host's slide controller. That card's call action opens the guide
 * deeplink and then launches GuideEventSender. Failures are logged unless they wrap a
 * cancellation.
 */
package aftercall.signin

import app.guide.GetGuideInfoReq
import app.guide.GetGuideInfoRsp
import app.fetch2.RalraTiaHolderH
import app.config13.Logger2
import app.usercard.CardItemBinder
import app.usercard.CardViewHolder
import app.call.IntimacyNavigator
import app.flow3.CoroutineScopes
import app.paging.Failure
import app.paging.Success
import app.ui2.StringDecoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import textlog.RotatedTextLog

class GuideInfoLoader(private val host: BannerController) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Fetches guide info for the host's guide type and scene; the unknown fields keep their
        // default. The raw result is returned so callers can inspect success or failure.
        val rsp = RalraTiaHolderH.appLazy.value.fetchList(GetGuideInfoReq(host.guideType, host.guideScene))
        // Only Success is handled here; every other result falls through to the failure check
        // below.
        when (rsp) {
            is Success -> {
                val rsp: GetGuideInfoRsp = rsp.value
                Logger2.logDebug(StringDecoder.decode("inTopPopRecommendLiveRoomControllerMa"), StringDecoder.decode("tGuideInfo success ge").plus(rsp))
                if (!rsp.can_guide) {
                    Logger2.logDebug(StringDecoder.decode("inTopPopRecommendLiveRoomControllerMa"), StringDecoder.decode("n not guide ca").plus(rsp.reason))
                    // The shown flag is set in both branches, so a refused guide leaves the host
                    // in the same flag state as a displayed one.
                    host.shown = true
                } else {
                    // withContext suspends until the block ends, so the shown flag at the end of
                    // this branch is set only after the card has been offered.
                    withContext(Dispatchers.Main) {
                        // A missing room guide info or guide config returns from the withContext
                        // block only. Nothing is emitted, yet the host is still marked as shown
                        // afterwards.
                        val guideInfo = rsp.guide_info?.enter_room_guide_info ?: return@withContext
                        val guideConfig = rsp.guide_config ?: return@withContext
                        val guideId = rsp.guide_id
                        // When the host has no slide controller, the card is skipped silently.
                        host.slideController?.let { controller ->
                            controller.eventFlow.tryEmit(
                                CardItemBinder(
                                    topSpacing = host.distance,
                                    item = CardViewHolder.CardItem(
                                        guideInfo.anchor_age,
                                        guideInfo.anchor_nickname,
                                        guideInfo.anchor_avatar_url,
                                        guideInfo.guide_msg,
                                        guideInfo.button_text,
                                        guideInfo.anchor_gender,
                                        guideInfo.cou_flag_url,
                                        guideConfig.top_end_img_url
                                    ),
                                    onCallStarted = {
                                        IntimacyNavigator.openDeeplink(host.activity, guideInfo.deeplink)
                                        CoroutineScopes.rootScope.launch(
                                            block = GuideEventSender(host, guideId, null) as suspend CoroutineScope.() -> Unit
                                        )
                                    }
                                )
                            )
                        }
                    }
                    host.shown = true
                }
            }
            else -> {}
        }
        // A Failure that carries a CancellationException is treated as normal cancellation and is
        // not logged.
        if (rsp is Failure && rsp.error !is CancellationException) {
            val s = "inTopPopRecommendLiveRoomControllerMa".substring(startIndex = 0, endIndex = 35)
            // The log tag is assembled by moving the literal's trailing two characters in front of
            // its first 35.
            val tag = "inTopPopRecommendLiveRoomControllerMa".substring(35, 37).plus(s)
            RotatedTextLog.log(
                "questGuideInfoAndShowDialog Failurere",
                35,
                37,
                "questGuideInfoAndShowDialog Failurere".substring(startIndex = 0, endIndex = 35),
                tag
            )
        }
        // The result is returned whatever the branch, including Failure and any other non-Success
        // value.
        return rsp
    }
}
