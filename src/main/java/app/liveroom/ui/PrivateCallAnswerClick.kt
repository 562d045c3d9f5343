/*
 * Handles the answer button of a private room call, stopping the ringing sound first. If there is
 * no callInfo, nothing else happens. A caller's click sends the caller cancel event. A callee's
 * click reports an answer event with its timing and network state, then answers only when the
 * network is available.
 */
package app.liveroom.ui

import android.view.View
import notify.PrivateRoomCallRole as CallRole
import app.flags.ErrorStringHelper
import app.report4.ReportHelper
import app.text.StringDecoder
import app.config13.ToastUtil
import com.google.gson.JsonObject
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.netease.nim.base.common.util.NetworkUtil
import live.room.model.StringPair
import jalsazo.camvideo.live.R

class PrivateCallAnswerClick(
    private val viewModel: PrivateRoomCallFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        AVChatSoundPlayer.instance().stop()
        val info = viewModel.callInfo
        if (info != null) {
            if (info.getRole() == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
                viewModel.viewModel.sendEvent(StringPair("ev" + "ent_caller_cancel"))
            } else {
                val act = viewModel.hostActivity
                val isNetAvailable = NetworkUtil.isNetAvailable(act)
                // This is the time in milliseconds since the private page timestamp; for example,
                // a current time of 12500 minus a timestamp of 10000 gives 2500.
                val delta = System.currentTimeMillis() - info.getPrivatePageTs()
                val eventName = StringDecoder.decode("llee_answerca")
                val json = JsonObject().apply {
                    addProperty(StringDecoder.decode("st_tsco"), delta)
                    addProperty(StringDecoder.decode("twork_enablene"), isNetAvailable)
                }
                // If serialising throws, params falls back to whatever logError returns, and the
                // report is still sent.
                val params = try {
                    json.toString()
                } catch (e: Exception) {
                    ErrorStringHelper.logError("e:", StringBuilder(), e, StringDecoder.decode("s-jsonxh"), "")
                }
                ReportHelper.report(eventName, params.toString(), "", "", "", "", "", 0x7C)
                // The report above goes out even when the network is down. In that case a toast is
                // shown and no answer event is sent.
                if (!isNetAvailable) {
                    ToastUtil.showShortRes(R.string.rsf)
                } else {
                    viewModel.viewModel.sendEvent(StringPair("ev" + "ent_callee_answer"))
                }
            }
        }
    }
}
