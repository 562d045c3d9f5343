/*
 * Builds a fresh argument Bundle for the call's gift flow on each invocation. It packs the channel
 * name, peer user id, peer nickname and avatar, and the overlay container's view id under encoded
 * keys, so each Bundle reflects the component's state at the moment it is requested.
 */
package app.call.component

import android.os.Bundle
import codec.StringDecoder
import app.config13.Logger2 as Logger
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import text.TextBuilder

class GiftArgsProvider(private val viewModel: CallComponent) : () -> Bundle {
    override fun invoke(): Bundle {
        val callId = viewModel.callState?.channelName
        Logger.d(viewModel.logTag, TextBuilder.build("ispatch channelId  d", StringBuilder(), callId, "o GiftUtil t"))
        return Bundle().apply {
            putString(StringDecoder.decode("annelIdch"), callId)
            putString(StringDecoder.decode("enesc"), StringDecoder.decode("llingca"))
            // Falls back to 0 when the component has no overlay container; a null callState or
            // peerUserInfo likewise leaves the matching values null.
            putInt(StringDecoder.decode("fect_idef"), viewModel.overlayContainer?.id ?: 0)
            putParcelable(StringDecoder.decode("rget_userinfota"), MicGiftUserInfo().apply {
                uid = viewModel.callState?.userId
                nickName = viewModel.peerUserInfo?.nickName
                avatarUrl = viewModel.peerUserInfo?.avatarUrl
            })
            putBoolean(StringDecoder.decode("e_new_combous"), true)
        }
    }
}
