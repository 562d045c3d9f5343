/*
 * Decides whether an incoming call may go ahead, returning true only when every check passes. Each
 * rejection reports a funnel step through NimBootstrap and returns false: missing call data, a
 * transfer to a different agent, a blocked caller, the overlay-permission wait timing out, a
 * server-time gap over the limit, or a logged-out user, who is also logged out. As a side effect,
 * a transfer carried in callExtraInfo may be stored in CallSession.currentTransfer.
 */
package app.notification2

import app.draw.AppUtils
import app.config13.Logger2
import app.follow5.LogoutManager
import app.player.util.CallSession
import app.strings.StringCodec
import app.user3.UserManager
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import jalsazo.camvideo.live.lib_commons.model.CallData
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo

suspend fun callWaitLoop(
    callData: CallData?,
    callChannelId: String,
    callExtraInfo: CallExtraInfo,
    firstMessageTime: Long
): Boolean {
    if (callData == null) {
        NimBootstrap.trackFunnelFrom(
            NimBootstrap.INSTANCE,
            "3",
            callChannelId,
            callExtraInfo?.callTagId ?: "",
            true
        )
        return false
    }
    if (callData.transfer != null) {
        // 转接
        val transfer = callData.transfer
        // A call is rejected when the transfer names an agent whose id differs from the one in
        // callExtraInfo. A null callExtraInfo.transfer therefore fails the match against any agent
        // id.
        if (transfer!!.isAgentExist() && callExtraInfo.transfer?.agentId != transfer.agentId) {
            NimBootstrap.trackFunnelFrom(
                NimBootstrap.INSTANCE,
                "23-".substring(1,3) + "23-".substring(0,1),
                callChannelId,
                callExtraInfo.callTagId ?: "",
                true
            )
            return false
        }
        // The transfer from callExtraInfo, not the one from callData, is stored, and only when
        // isAllowedInterviewee() is false.
        if (!AppUtils.isAllowedInterviewee() && callExtraInfo.transfer != null) {
            CallSession.currentTransfer = callExtraInfo.transfer!!
        }
    }
    if (callData.isBlocked) {
        //被拉入黑名单
        NimBootstrap.trackFunnelFrom(
            NimBootstrap.INSTANCE,
            "4",
            callChannelId,
            callExtraInfo?.callTagId ?: "",
            true
        )
        return false
    }
    var waited = 0L
    // Polls every 300 ms while hasOverlayPermission() returns true and falls through once it
    // returns false. The limit is hit on the 134th pass: 133 × 300 = 39900 is still below 40000,
    // while 134 × 300 = 40200 reaches it.
    while (NimBootstrap.hasOverlayPermission()) {
        delay(300)
        waited += 300
        if (waited >= 40000) {
            // 等待发起呼叫超时，则提示
            NimBootstrap.trackFunnelFrom(
                NimBootstrap.INSTANCE,
                StringCodec.decode("13-"),
                callChannelId,
                callExtraInfo?.callTagId ?: StringCodec.decode(""),
                false
            )
            // A Java suspend method: the continuation goes before the flag.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                NimBootstrap.INSTANCE.checkLaunchCall(
                    StringCodec.decode("ll_wait2launchca"),
                    callExtraInfo?.callTagId ?: StringCodec.decode(""),
                    cont,
                    true
                )
            }
            // Whether checkLaunchCall suspends or returns at once, its result is discarded and the
            // call is rejected.
            return false
        }
    }
    // 超时未接通，自动结束
    if ((callData.servTime - firstMessageTime).toInt() > 40) {
        // The Long difference is truncated to Int before being compared with 40. For example,
        // servTime 1000 and firstMessageTime 950 give 50, so the call is rejected.
        Logger2.logInfo(
            StringCodec.decode("oraMsgAg"),
            StringCodec.decode("me out call.(serverTime = ti") + callData.servTime +
                    StringCodec.decode("time = , ") + firstMessageTime + ")"
        )
        // Unlike the earlier steps, this uses trackFunnel with a null fourth argument instead of
        // trackFunnelFrom.
        NimBootstrap.trackFunnel(
            StringCodec.decode("5"),
            callChannelId,
            callExtraInfo.callTagId ?: StringCodec.decode(""),
            null,
            true
        )
        return false
    } else if (!UserManager.isLoggedIn()) {
        NimBootstrap.trackFunnel(
            StringCodec.decode("6"),
            callChannelId,
            callExtraInfo.callTagId ?: StringCodec.decode(""),
            null,
            true
        )
        // Logout runs after the funnel step is reported, and the call is still rejected.
        LogoutManager.logout(StringCodec.decode("ll_not_loginca"), null)
        return false
    }
    // Reached only when call data is present, no transfer or block rejected the call, the overlay
    // wait ended, the time gap is within 40, and the user is logged in.
    return true
}
